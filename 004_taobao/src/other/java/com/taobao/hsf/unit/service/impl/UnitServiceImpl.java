/*
 * Keeps the public shape of the unit service: three string constants, a constructor, eight
 * interface methods and a private listener class. Every constructor and method body throws a
 * RuntimeException instead of doing work. Each message is built the same way: the class's binary
 * name, the text " was loaded by ", the class loader that defined this class, then a fixed
 * sentence saying another container should load it. Because the constructor throws, no instance
 * can be built through it, so the interface methods cannot be reached by ordinary means.
 */
package com.taobao.hsf.unit.service.impl;

import com.ali.unit.rule.listener.RouterIpListener;
import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.unit.service.UnitService;

import java.util.List;
import java.util.Map;

public class UnitServiceImpl implements UnitService {
    /**
     * These three are compile-time constants, so another class can read them without initializing
     * this class, and reading them never throws.
     */
    public static final String WRITE_MODE_TAG = "WRITE_MODE";
    public static final String DUBBO_WRITE_MODE_TAG = "DUBBO_WRITE_MODE";
    public static final String UNIT_KEY = "ut";

    /**
     * This always throws, so a subclass constructor, which must call this one, fails as well. The
     * loader named in the message shows which loader picked up this class.
     */
    public UnitServiceImpl() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like each method below, it ignores its arguments and reads no state. The only outcome is the
     * exception; no boolean is ever returned.
     */
    public boolean beforePublish(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isUnitLocalInvoke(ServiceMetadata serviceMetadata, HSFRequest hsfRequest, InvokerContext invokerContext) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It declares the checked HSFException but throws an unchecked RuntimeException, so a caller
     * that catches only HSFException lets the failure pass through.
     */
    public String getTargetUnit(ServiceMetadata serviceMetadata, Object[] objects, InvokerContext invokerContext) throws HSFException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The mode string is never compared. A null, empty or known mode all end in the same
     * exception.
     */
    public boolean isUnitMode(String s) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither the unit nor the ip is read, so a null unit does not fall back to any current unit
     * here.
     */
    public boolean isInCurrentUnit(String s, String ip) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isCenterUnit() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getCurrentUnit() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl was loaded by ").append(UnitServiceImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing UnitServiceImpl, which
     * the throwing constructor prevents. Its own messages name
     * UnitServiceImpl$CurrentIpRouterListener and that class's loader.
     */
    private class CurrentIpRouterListener implements RouterIpListener {
        public List<String> getIps() {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl$CurrentIpRouterListener was loaded by ").append(CurrentIpRouterListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The rule map, null or not, is ignored before the throw, so no rule change is applied.
         */
        public void onChanged(Map<String, String> rule) {
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.unit.service.impl.UnitServiceImpl$CurrentIpRouterListener was loaded by ").append(CurrentIpRouterListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://code.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
