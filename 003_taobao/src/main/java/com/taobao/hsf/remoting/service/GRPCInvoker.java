/*
 * Holds two public static CallOptions keys, for an Invocation and a MetadataHolder, while its
 * constructor throws a RuntimeException naming the class and its loader.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.remoting.service.tri.MetadataHolder;

import io.grpc.CallOptions;

public class GRPCInvoker {
    public GRPCInvoker() {
        throw new RuntimeException(new StringBuilder().append(GRPCInvoker.class.getName()).append(" was loaded by ").append(GRPCInvoker.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
    /**
     * Declared without an initializer, so it is null until assigned, and reading it does not run
     * the throwing constructor.
     */
    public static CallOptions.Key<Invocation> INVOCATION_KEY;

    public static CallOptions.Key<MetadataHolder> METADATAHOLDER_KEY;
}
