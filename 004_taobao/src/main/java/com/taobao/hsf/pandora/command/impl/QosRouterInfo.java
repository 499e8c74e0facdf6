/*
 * Declares the qosRouterInfo command for reading qos router info. Both the constructor and execute
 * throw a RuntimeException naming the class loader that loaded this class, and saying it must be
 * loaded by the Pandora Container.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "get qos router info", examples = {"qosRouterInfo service*"})
public class QosRouterInfo implements CommandExecutor {
	// Construction fails at once, so execute, whose parameters go unused, can never be reached
	// through an instance.
	public QosRouterInfo() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.QosRouterInfo was loaded by " + QosRouterInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
	}

	@SuppressWarnings("unused")
	public String execute(String serviceName, String appName) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.QosRouterInfo was loaded by " + QosRouterInfo.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
	}
}
