/*
 * Tracks per-route outcomes, normal or timed out, and decides whether a route is flagged.
 */
package com.taobao.hsf.consumer.guard;

import com.taobao.hsf.consumer.RouteInfo;

public interface ClientProtector {
	
	public boolean detect(RouteInfo routeInfo);
	public void addNormal(RouteInfo routeInfo);
	public void addTimeout(RouteInfo routeInfo);	

}
