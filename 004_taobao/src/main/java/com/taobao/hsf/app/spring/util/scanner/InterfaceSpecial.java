/*
 * Serializable bean with the properties interfaceName, version, group, clientTimeout and
 * methodSpecials, none of them backed by a field. The constructor and all ten accessors throw a
 * RuntimeException naming this class and the class loader that loaded it, so no value is ever
 * stored or returned.
 */
package com.taobao.hsf.app.spring.util.scanner;

import com.taobao.hsf.model.metadata.MethodSpecial;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class InterfaceSpecial implements Serializable {

    /**
     * As the only constructor, it also runs first for any subclass, so subclassing gives no way
     * around the failure.
     */
    public InterfaceSpecial() {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Getters use a bare throw, which completes a method with a return type, while setters wrap it
     * in if(true). Either way the call ends in the exception, and a caller never gets a value, not
     * even null.
     */
    public String getInterfaceName() {
        throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null or empty name makes no difference; the exception comes before the argument is looked
     * at.
     */
    public void setInterfaceName(String interfaceName) {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public String getVersion() {
        throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(String version) {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public String getGroup() {
        throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGroup(String group) {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Typed as String rather than a number; no parsing happens, since the call throws first.
     */
    public String getClientTimeout() {
        throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setClientTimeout(String clientTimeout) {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The list would hold MethodSpecial entries, the same per-method name, timeout and retries
     * type that HSFConsumerSpringPostProcessor builds from annotations.
     */
    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any list, null or empty included; nothing is copied.
     */
    public void setMethodSpecials(List<MethodSpecial> methodSpecials) {
        if(true) {
            throw new RuntimeException(InterfaceSpecial.class.getName() + " was loaded by "
                    + InterfaceSpecial.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
