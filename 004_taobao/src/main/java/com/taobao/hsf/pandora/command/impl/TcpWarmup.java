/*
 * Declares a command whose annotation describes a TCP warmup against a provider key and target. It
 * also holds an inner task class. The constructor, execute and the task's run all throw a
 * RuntimeException that names the class loader, so neither the command nor its task can do any
 * work.
 */
package com.taobao.hsf.pandora.command.impl;

import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;

@CommandDesc(desc = "tcp warmup", examples = "tcpWarmup com.alibaba.OrderService:1.0 CENTER")
public class TcpWarmup implements CommandExecutor {

    public TcpWarmup() {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.TcpWarmup was loaded by " + TcpWarmup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the four string arguments is parsed, including timeout, so no range or format is
     * enforced before the throw.
     */
    public String execute(String providerKey, String protocol, String target, String timeout) {
        throw new RuntimeException("com.taobao.hsf.pandora.command.impl.TcpWarmup was loaded by " + TcpWarmup.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As a non-static inner class it needs an enclosing TcpWarmup instance, and the outer
     * constructor always throws.
     */
    class TCPWarmupTask implements Runnable {
        @Override
        public void run() {
            throw new RuntimeException("com.taobao.hsf.pandora.command.impl.TcpWarmup$TCPWarmupTask was loaded by " + TCPWarmupTask.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
        }

    }
}
