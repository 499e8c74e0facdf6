/*
 * Stand-in for the environment-routing (dpath) library's rule listener: a marker for objects that
 * want to hear of routing rule changes.
 */
package com.ali.dpath;

public interface DPathRuleListener {
}
