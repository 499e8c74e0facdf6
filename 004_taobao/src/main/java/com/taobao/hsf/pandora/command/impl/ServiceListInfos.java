/*
 * Declares the serviceListInfos command, taking one service name argument. Both the constructor
 * and execute throw a RuntimeException naming the class loader that loaded this class, and saying
 * it must be loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "ServiceListInfos all service", examples = "serviceListInfos serviceName")
public class ServiceListInfos implements CommandExecutor {
    /**
     * Construction fails at once, so execute, whose argument goes unused, can never be reached
     * through an instance.
     */
    public ServiceListInfos() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ServiceListInfos was loaded by " + ServiceListInfos.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @SuppressWarnings("unused")
    public String execute(String s) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.ServiceListInfos was loaded by " + ServiceListInfos.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
	}
}
