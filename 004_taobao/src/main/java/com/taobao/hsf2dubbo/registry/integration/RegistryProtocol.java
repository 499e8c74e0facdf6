/*
 * Declares a registry protocol API over Dubbo URLs and notify listeners, but no member does any
 * work: every method, including the static getInstance and the constructor of the nested
 * OverrideListener, throws a RuntimeException. The message names the class and the class loader
 * that loaded it, and says the class must be loaded by a specific container. A caller can read
 * from it which loader picked up this copy. No state is kept and no call order matters, because
 * the first call into any member fails.
 */
package com.taobao.hsf2dubbo.registry.integration;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.registry.NotifyListener;
import com.taobao.hsf2dubbo.rpc.RpcException;

import java.util.List;
import java.util.Map;

public class RegistryProtocol {
    /**
     * Static accessor that never returns a value. The loader in the message comes from
     * getClassLoader(), and string concatenation prints it as null when the bootstrap loader is
     * the one involved.
     */
    public static RegistryProtocol getInstance() {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getDefaultPort() {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<URL, NotifyListener> getOverrideListeners() {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared RpcException is never thrown here. The thrown object is a RuntimeException
     * created on the spot, so the message identifies the loading problem, not the exception type.
     */
    public void export(URL originInvoker) throws RpcException {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void unexport(URL url) throws RpcException {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void destroy() {
        throw new RuntimeException(RegistryProtocol.class.getName() + " was loaded by " + RegistryProtocol.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Inner, non-static listener, so creating one needs a RegistryProtocol instance. Its
     * constructor throws anyway, so notify never has an object to run on. getName() here yields
     * the binary name, with a dollar sign between the outer and inner class names.
     */
    private class OverrideListener implements NotifyListener {
        public OverrideListener(URL subscribeUrl) {
            throw new RuntimeException(OverrideListener.class.getName() + " was loaded by " + OverrideListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        @Override
        public void notify(List<URL> urls) {
            throw new RuntimeException(OverrideListener.class.getName() + " was loaded by " + OverrideListener.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
