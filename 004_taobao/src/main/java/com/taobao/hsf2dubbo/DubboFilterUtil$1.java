/*
 * Implements the Dubbo Invoker interface with every method, toString included, throwing a
 * RuntimeException whose message names this class and the class loader that loaded it and says a
 * container loader was expected. The class declares no constructor, so instances can be created,
 * and the failure appears only when a member is called.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcException;

final class DubboFilterUtil$1
        implements Invoker
{
    /**
     * Each message is built the same way: the class name, then the loader's string form, then
     * fixed guidance text. If the loader were the bootstrap loader, getClassLoader would return
     * null and StringBuilder would append the text null.
     */
    public Class getInterface()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public URL getUrl()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isAvailable()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A plain RuntimeException is thrown, not an RpcException, so callers that catch only
     * RpcException around invoke will not catch it; the invocation argument is never read.
     */
    public Result invoke(Invocation invocation)
            throws RpcException
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void destroy()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, string concatenation or logging that formats an instance fails as
     * well.
     */
    public String toString()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil$1 was loaded by ").append(DubboFilterUtil$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
