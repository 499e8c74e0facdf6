/*
 * Stand-in for the unit-routing rule library's RouterIpListener: supplies the IPs a unit rule
 * applies to.
 */
package com.ali.unit.rule.listener;

import java.util.List;

public interface RouterIpListener {

    List<String> getIps();
}
