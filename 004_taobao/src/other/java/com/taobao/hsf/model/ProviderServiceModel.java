/*
 * Declares the public surface of ProviderServiceModel, a constructor and eight instance methods,
 * but none of them holds state or logic. Each throws a RuntimeException built from the class name,
 * its class loader and a fixed guidance text. Code that compiles against this class and runs with
 * it loaded from here fails at its first use, which is construction. The message is built afresh
 * on every call, so each failure reports the loader actually in use at that moment.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Has no fields, so nothing is initialized or shared between calls.
 */
public class ProviderServiceModel {

    /**
     * The arguments are never read or checked, so a null name, metadata or instance changes
     * nothing. The constructor throws before any reference to the new object reaches the caller.
     */
    public ProviderServiceModel(String serviceName, ServiceMetadata metadata, Object serviceInstance) {
        // The loader is appended through its toString. A class loaded by the bootstrap loader has
        // a null loader, which is appended as the text null.
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Each instance method repeats the same throw with no shared helper. Because the constructor
     * always throws, these bodies run only on an instance created without calling it.
     */
    public Method getInjectConsumerIpMethod() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public String getServiceName() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public ServiceMetadata getMetadata() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public Object getServiceInstance() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws instead of returning a list, even an empty one, so callers that iterate the result
     * never start.
     */
    public List<ProviderMethodModel> getAllMethods() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Neither methodName nor parameterTypes is read, and a null array included. The call throws
     * whatever the input, and it never returns null for an unknown method.
     */
    public ProviderMethodModel getMethodModel(String methodName, String[] parameterTypes) {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws for every methodName, null or not, and returns no list.
     */
    public List<ProviderMethodModel> getProviderMethodModelList(String methodName) {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws instead of returning either boolean value, so a caller cannot branch on the result.
     */
    public boolean isGenericService() {
        throw new RuntimeException(new StringBuilder().append(ProviderServiceModel.class.getName())
                .append(" was loaded by ")
                .append(ProviderServiceModel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
