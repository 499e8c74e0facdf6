/*
 * Deprecated marker interface that adds no members to RPCFilter and only gives a distinct type.
 */
package com.taobao.hsf.filter;

@Deprecated
public interface ClientFilter extends RPCFilter {
}
