/*
 * Stand-in for the notify client's IOClientSelector: picks the server for a topic and group.
 * The in-process broker is the only server, so it is never asked.
 */
package com.taobao.notify.client;

import java.util.List;

public interface IOClientSelector {

    String select(String nsServersTopic, String groupId, List<String> serverUrls);
}
