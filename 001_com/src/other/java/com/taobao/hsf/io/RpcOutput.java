/*
 * Implements Output, but building it and calling flush or targetAddress only throws a
 * RuntimeException. The message names this class and its class loader and says another container
 * loader should load it, so no output can be created or written here.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.stream.Stream;

public class RpcOutput implements Output {

    /**
     * Always throws, so the invocation and stream passed in are never stored or used.
     */
    public RpcOutput(Invocation invocation, Stream stream) {
        throw new RuntimeException(RpcOutput.class.getName() + " was loaded by "
                + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void flush(RPCResult result) {
        throw new RuntimeException(RpcOutput.class.getName() + " was loaded by "
                + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String targetAddress() {
        throw new RuntimeException(RpcOutput.class.getName() + " was loaded by "
                + RpcOutput.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
