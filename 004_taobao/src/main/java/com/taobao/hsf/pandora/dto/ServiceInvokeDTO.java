/*
 * Describes one service invocation through get/set pairs for interface name, version, target,
 * group, method name, parameter types and parameter values, yet no member holds data. The class
 * declares no fields, and the constructor and every accessor only throw a RuntimeException. The
 * message names the class loader that loaded this class and says the class should be loaded by a
 * container instead. Code that reaches this copy therefore fails at construction, and an instance
 * obtained some other way fails at its first accessor call.
 */
package com.taobao.hsf.pandora.dto;

/**
 * A subclass must call this class's constructor, which throws, so subclassing does not avoid the
 * failure.
 */
public class ServiceInvokeDTO {

    public ServiceInvokeDTO() {
        // The class loader is concatenated into the message. If getClassLoader() returns null, as
        // it does for the bootstrap loader, the text reads "loaded by null".
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a String but never returns, so callers get the RuntimeException instead
     * of a value.
     */
    public String getInterfaceName() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is neither checked nor stored, and the setter throws before any effect, so a
     * null name and a non-null name fail alike.
     */
    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The same rule holds for version, target and group: each getter and setter throws the
     * identical message, and only the class loader part varies.
     */
    public String getVersion() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String getTarget() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setTarget(String target) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The method name accessors throw just as the others do.
     */
    public String getMethodName() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setMethodName(String methodName) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Parameter types are typed as a String array, but the getter never hands out an array, so
     * there is nothing for a caller to read or mutate.
     */
    public String[] getParameterTypes() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The array passed in is not copied or kept, and the call throws whatever its length, null
     * included.
     */
    public void setParameterTypes(String[] parameterTypes) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the types getter, this throws rather than returning an Object array.
     */
    public Object[] getParameterValues() {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every member of the class, constructor included, consists of this same single throwing
     * statement.
     */
    public void setParameterValues(Object[] parameterValues) {
        throw new RuntimeException("com.taobao.hsf.pandora.dto.ServiceInvokeDTO was loaded by " + ServiceInvokeDTO.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
