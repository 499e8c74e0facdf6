/*
 * Declares the getAddressInfo command, taking two strings, whose constructor and execute both
 * throw a RuntimeException naming the loader of this class.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

/**
 * The example gives only the service, so the second argument would be absent when this is called
 * through the wrapper.
 */
@CommandDesc(desc = "get address by service(no unit)",
        examples = "getAddressInfo com.alibaba.OrderService:1.0")
public class GetAddressInfo implements CommandExecutor {
    public GetAddressInfo() {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.GetAddressInfo was loaded by "
                        + GetAddressInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both parameters are Strings, so an absent svrInfo gets no primitive default; unannotated,
     * they map to arg0 and arg1.
     */
    public String execute(String service, String svrInfo) {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.command.impl.GetAddressInfo was loaded by "
                        + GetAddressInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
