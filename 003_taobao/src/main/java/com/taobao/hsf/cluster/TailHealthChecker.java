/*
 * Declares one operation choosing a single ServiceURL from a candidate list for an invocation.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@SuppressWarnings("all")
public interface TailHealthChecker {


    ServiceURL checkAndSelect(List<ServiceURL> globalOptimalList, Invocation invocation);

}
