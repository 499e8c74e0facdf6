package com.taobao.hsf.io;

import com.taobao.hsf.domain.ResponseStatus;
import com.taobao.hsf.invocation.Invocation;

import java.util.concurrent.Executor;

import org.apache.dubbo.common.extension.SPI;

/**
 * SPI extension whose default name is "hsf". It processes inbound invocations and supplies
 * executors, optionally by pool name.
 */
@SPI("hsf")
public interface RequestProcessor {

    /**
     * process request with inbound parameters
     * @param invocation   invocation request
     * @param output       where the response is sent
     * @return status code
     */
    ResponseStatus handleRequest(Invocation invocation, Output output);

    Executor executor();

    Executor executor(String pool);

}
