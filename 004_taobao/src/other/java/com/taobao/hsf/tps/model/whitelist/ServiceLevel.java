/*
 * ServiceLevel extends BaseLevel in the same way as MethodLevel, and every constructor and method
 * throws a RuntimeException naming ServiceLevel and the loader that loaded it. Its only
 * constructor throws, so a normal constructor call, including one made from a subclass, never
 * yields an instance. The signatures pair adders with reads: addMethodLevel with getMethods,
 * addKey with getKeys, addEncoder with getEncoders, and setMethodNameWithArgSigs with
 * isMethodNameWithArgSigs. No method here stores or returns anything, so nothing passed to an
 * adder or setter ever shows up through its matching read.
 */
package com.taobao.hsf.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;

import java.util.Map;

public class ServiceLevel extends BaseLevel {


    public ServiceLevel(String serviceName) {
        // As in MethodLevel, the throwing helper runs while the super argument is evaluated, so
        // BaseLevel's own message, which would name BaseLevel, is never produced; serviceName is
        // not read.
        super(loadFailure());
    }

    // throws before the superclass constructor can run
    private static String loadFailure() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whatever MethodLevel is passed, null included, so no method entry is ever recorded.
     */
    public void addMethodLevel(MethodLevel method) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, MethodLevel> getMethods() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getKeys() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before key or role is examined, so duplicate or null keys make no difference to the
     * outcome.
     */
    public void addKey(String key, String role) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getEncoders() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Behaves the same for any argSig and type: the RuntimeException is raised unconditionally.
     */
    public void addEncoder(String argSig, String type) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isMethodNameWithArgSigs() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a boolean; the RuntimeException reaches the caller for every
     * methodNameWithArgSig and request.
     */
    public boolean matches(String methodNameWithArgSig, HSFRequest request) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for both true and false, so isMethodNameWithArgSigs never reflects a value set here.
     */
    public void setMethodNameWithArgSigs(boolean methodNameWithArgSigs) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.ServiceLevel was loaded by "
                + ServiceLevel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
