/*
 * Stand-in for the plug-in container's Context: what the container hands a plug-in service.
 */
package com.taobao.pandora.api.service;

public interface Context {
}
