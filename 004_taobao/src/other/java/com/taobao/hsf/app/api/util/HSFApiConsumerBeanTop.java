/*
 * A consumer-bean API shape: getters and setters for group, interface name, target and version, an
 * init step, and a generic invoke that takes a method name with parallel arrays of argument type
 * names and argument values. No fields exist. Every constructor and method throws a
 * RuntimeException naming this class's loader. Because of that, no instance can ever be built and
 * none of the other members can actually run.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.List;

public class HSFApiConsumerBeanTop {

    /**
     * The constructor throws before returning, so `new HSFApiConsumerBeanTop()` never yields an
     * object. Any subclass constructor must chain to this one, so subclasses fail the same way.
     */
    public HSFApiConsumerBeanTop () {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no field behind this getter or its setter, so a group could not be stored anyway.
     * The message concatenates getClassLoader(), which shows "null" if the bootstrap loader loaded
     * the class.
     */
    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getInterfaceName() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Target has a getter and setter like group, interface name and version, and none of the four
     * has backing state.
     */
    public String getTarget() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getVersion() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Init takes no arguments and returns nothing, so any failure can only surface as an
     * exception, as it does here.
     */
    public void init() {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * argsTypes and args are parallel arrays, one type name per value. The declared throws clause
     * includes Throwable, so callers must catch or declare Throwable even though this body throws
     * only an unchecked RuntimeException.
     */
    public Object invoke(String methodName, final String[] argsTypes, final Object[] args)
            throws HSFException, Throwable {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * It takes an array of MethodSpecial, but nothing holds it, so no per-method setting survives
     * the call.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The checked Exception in the throws clause forces callers to handle it. The strings match
     * the form the main-source AsyncMethod.toString builds, for example
     * "name:sayHello;type:future".
     */
    public void setAsyncallMethods(List<String> methodList) throws Exception {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setTarget(String target) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is typed Object, so any listener compiles here, and there is no type check
     * before the throw.
     */
    public void setCallbackInvoker(Object callbackListener) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No range check exists, so zero or negative counts would be accepted at compile time and fail
     * only with the class-loader exception.
     */
    public void setConnectionNum(int connectionNum) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other setters, it throws before the flag could be recorded.
     */
    public void setSingleton(boolean singleton) {
        throw new RuntimeException("com.taobao.hsf.app.api.util.HSFApiConsumerBeanTop was loaded by "+HSFApiConsumerBeanTop.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
