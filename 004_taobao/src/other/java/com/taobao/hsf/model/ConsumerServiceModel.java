/*
 * Offers the constructor and methods of a consumed-service model, but each of them throws a
 * RuntimeException. Its message names the class loader that loaded this class and says which
 * container must load it instead. No fields exist, so nothing is stored. The class compiles and
 * links normally, and the failure shows only when code first tries to construct it or call a
 * method.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.util.List;

public class ConsumerServiceModel {


    /**
     * Because this always throws, no constructor call returns, so callers never get an instance
     * and the arguments are ignored.
     */
    public ConsumerServiceModel(ServiceMetadata metadata, Object proxyObject, Method[] methods) {
        // String concatenation turns the loader into text; a class on the bootstrap loader has a
        // null loader, which prints as null.
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ServiceMetadata getMetadata() {
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object getProxyObject() {
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws even for a null method, as the argument is never read.
     */
    public ConsumerMethodModel getMethodModel(Method method) {
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<ConsumerMethodModel> getAllMethods() {
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getServiceName() {
        throw new RuntimeException("com.taobao.hsf.model.ConsumerServiceModel was loaded by "
                +ConsumerServiceModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
