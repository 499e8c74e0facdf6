/*
 * Declares a provided-method model with a public static namespace, a three-argument constructor
 * and eight accessors, and every one of these constructors and accessors throws a RuntimeException
 * naming this class and the class loader that loaded it. Loading the class and reading the static
 * field do not throw; only constructing or calling does.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.util.AttributeNamespace;
import com.taobao.hsf.util.ConcurrentAttributeMap;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ProviderMethodModel {

    /**
     * No initializer assigns it, so it stays null unless some other code sets it; unlike the
     * members below, reading it raises nothing.
     */
    public static AttributeNamespace ATTRIBUTE_NAMESPACE;

    /**
     * The message is built from the class literal rather than from any argument, so it is the same
     * whatever method, name or timeout is passed.
     */
    public ProviderMethodModel(Method method, String serviceName, int timeout) {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every accessor repeats the constructor's message word for word, so the stack trace rather
     * than the text tells which member was called.
     */
    public Method getMethod() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getMethodName() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No argument type names are computed; the call fails before returning any array.
     */
    public String[] getMethodArgTypes() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getServiceName() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even with a primitive return type this throws instead of yielding a default such as zero.
     */
    public int getTimeout() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reflection is never reached, so no parameter class is loaded by this call.
     */
    public Class<?>[] getParameterTypes() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Type[] getGenericParameterTypes() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No attribute map exists on this class, so components cannot store per-method state through
     * it.
     */
    public ConcurrentAttributeMap getAttributeMap() {
        throw new RuntimeException("com.taobao.hsf.model.ProviderMethodModel was loaded by "
                +ProviderMethodModel.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
