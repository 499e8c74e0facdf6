/*
 * Filters an address list per invocation; TailRouter feeds each router's output into the next.
 */
package com.taobao.hsf.router;

import java.util.List;

import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;

public interface DynamicRouter {

    List<Invoker<?>> getAddress(List<Invoker<?>> originAddress, Invocation invocation);

}
