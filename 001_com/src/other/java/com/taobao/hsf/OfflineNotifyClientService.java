/*
 * Client service supplier whose constructor, the two ClientServiceSupplierInterface methods and
 * the two mark methods each throw a RuntimeException naming the class loader. Because construction
 * always throws, none of these methods can be reached on an instance, and no service name, target
 * or Boolean result is ever produced.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.ClientServiceSupplierInterface;

public class OfflineNotifyClientService implements ClientServiceSupplierInterface {

    /**
     * Any framework that creates suppliers reflectively gets this exception at creation, before it
     * can ask getServiceName for a name.
     */
    public OfflineNotifyClientService() {
        throw new RuntimeException("com.taobao.hsf.OfflineNotifyClientService was loaded by " +
                OfflineNotifyClientService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Supplies no service name, not even null. It throws the loader message.
     */
    @Override
    public String getServiceName(){
        throw new RuntimeException("com.taobao.hsf.OfflineNotifyClientService was loaded by " +
                OfflineNotifyClientService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Supplies no target object for the client. It throws like every other member of the class.
     */
    @Override
    public Object getTarget(){
        throw new RuntimeException("com.taobao.hsf.OfflineNotifyClientService was loaded by " +
                OfflineNotifyClientService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a boxed Boolean, yet it throws, so true, false and null are all
     * impossible results.
     */
    public Boolean markReadOnly(){
        throw new RuntimeException("com.taobao.hsf.OfflineNotifyClientService was loaded by " +
                OfflineNotifyClientService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Behaves like markReadOnly: its Boolean result is never produced, and the call ends in the
     * same loader message.
     */
    public Boolean markWritable(){
        throw new RuntimeException("com.taobao.hsf.OfflineNotifyClientService was loaded by " +
                OfflineNotifyClientService.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
