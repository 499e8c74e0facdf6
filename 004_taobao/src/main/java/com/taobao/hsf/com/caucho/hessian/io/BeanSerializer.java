/*
 * Declares a Hessian serializer for objects of a given class and class loader, but the
 * constructor, both getWriteReplace overloads, writeObject and the nested comparator's methods
 * each throw a RuntimeException naming the defining class and its class loader. The comparator's
 * message uses the binary name BeanSerializer$MethodNameCmp and that class's own loader. Since
 * construction fails, the write path and the replace lookups cannot be reached through normal use.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.AbstractSerializer;
import com.caucho.hessian.io.AbstractHessianOutput;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Serializing an object for known object types.
 */
public class BeanSerializer extends AbstractSerializer {

    /**
     * Neither cl nor loader is read before the throw.
     */
    public BeanSerializer(Class<?> cl,
                          ClassLoader loader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer was loaded by ").append(BeanSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Both overloads, with and without the param class, throw before inspecting cl, so no Method
     * is returned, not even null.
     */
    protected Method getWriteReplace(Class cl) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer was loaded by ").append(BeanSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    protected Method getWriteReplace(Class cl, Class param) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer was loaded by ").append(BeanSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out)
            throws IOException {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer was loaded by ").append(BeanSerializer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Implements the raw Comparator, so compare(Object, Object) is the override that sorting
     * calls. As a static nested class with an implicit constructor it can be created without a
     * BeanSerializer, yet each comparison still throws.
     */
    static class MethodNameCmp implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer$MethodNameCmp was loaded by ").append(MethodNameCmp.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * An overload, not an override: sorting through Comparator dispatches to the Object
         * version, and this one runs only on a direct call with Method arguments.
         */
        public int compare(Method a, Method b) {
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.BeanSerializer$MethodNameCmp was loaded by ").append(MethodNameCmp.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
