/*
 * Declares a command whose annotation describes changing QoS settings for a service pattern. Both
 * its constructor and its execute method throw a RuntimeException, so it does no work. The message
 * reports which class loader loaded the class, so any attempt to build the command from this class
 * path fails at once.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "modify qos config.", examples = "setQosConfig com.taobao.* {\"errorRateThreshold\":0.5,\"isolationTime\":60000,\"maxIsolationRate\":0.2,\"maxIsolationTimeMultiple\":15,\"qosEnabled\":true,\"requestThreshold\":20,\"timeWindowInSeconds\":10}")
public class SetQosConfig implements CommandExecutor {

    public SetQosConfig() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetQosConfig was loaded by " + SetQosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Construction always throws, so no ordinary instance exists to call this on, and the key,
     * JSON config and client IP are never read.
     */
    public String execute(String serviceKey, String qosConfig, String clientIp) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.SetQosConfig was loaded by " + SetQosConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
