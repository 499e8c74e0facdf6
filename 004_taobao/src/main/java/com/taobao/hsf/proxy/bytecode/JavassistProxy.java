/*
 * Generates at run time a class that implements the given interfaces and sends each non-static
 * interface method to an InvocationHandler. makeProxy writes the class as Javassist source,
 * defines it in a fresh child class loader and fills its static methods array. It then returns a
 * JavassistProxy whose newInstance binds instances to a handler. Each generated method has its
 * index into that array compiled in, so the array must be filled before any instance is called.
 */
package com.taobao.hsf.proxy.bytecode;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtNewConstructor;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes proxy classes with Javassist. A generated class implements the given interfaces; each of
 * their methods calls the handler with the proxy, the Method (kept in the class's static field
 * "methods") and the arguments.
 */
public abstract class JavassistProxy {

    /**
     * Gives each generated class a distinct name; the first call in a process yields the suffix
     * $proxy1.
     */
    private static final AtomicLong COUNTER = new AtomicLong();

    /**
     * Any failure while building becomes an IllegalStateException, including an empty argument
     * list, which fails on ics[0].
     */
    public static JavassistProxy getProxy(Class<?>... ics) {
        try {
            return makeProxy(ics);
        } catch (Exception e) {
            throw new IllegalStateException("failed to make a proxy class", e);
        }
    }

    private static JavassistProxy makeProxy(Class<?>... ics) throws Exception {
        // The first interface's loader is used both to look up every interface and as parent of
        // the defining loader, so all interfaces must be visible from it.
        ClassLoader loader = ics[0].getClassLoader();
        ClassPool pool = new ClassPool(true);
        pool.appendClassPath(new LoaderClassPath(loader));
        String className = JavassistProxy.class.getName() + "$proxy" + COUNTER.incrementAndGet();
        CtClass ctClass = pool.makeClass(className);
        for (Class<?> ic : ics) {
            ctClass.addInterface(pool.get(ic.getName()));
        }
        ctClass.addField(CtField.make("public static java.lang.reflect.Method[] methods;", ctClass));
        ctClass.addField(CtField.make("private java.lang.reflect.InvocationHandler handler;", ctClass));
        ctClass.addConstructor(CtNewConstructor.make(
                "public " + ctClass.getSimpleName() + "(java.lang.reflect.InvocationHandler h) { handler = h; }", ctClass));
        List<Method> methods = new ArrayList<Method>();
        // Keys are name plus source parameter list; when two interfaces declare the same method,
        // only the first one met is generated and recorded.
        Set<String> signatures = new HashSet<String>();
        for (Class<?> ic : ics) {
            for (Method method : ic.getMethods()) {
                StringBuilder params = new StringBuilder();
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < types.length; i++) {
                    // Builds a source parameter list such as java.lang.String arg0,int[] arg1.
                    params.append(i == 0 ? "" : ",").append(typeName(types[i])).append(" arg").append(i);
                }
                if (Modifier.isStatic(method.getModifiers()) || !signatures.add(method.getName() + "(" + params + ")")) {
                    continue;
                }
                // methods.size() before the add below equals this Method's index once added, e.g.
                // the third kept method calls methods[2].
                String call = "handler.invoke(this, methods[" + methods.size() + "], $args)";
                // $args boxes the parameters into an Object[], and ($r) casts the handler's result
                // to the return type, unboxing it for primitives.
                String body = method.getReturnType() == void.class ? "{ " + call + "; }" : "{ return ($r) " + call + "; }";
                ctClass.addMethod(CtNewMethod.make("public " + typeName(method.getReturnType()) + " " + method.getName()
                        + "(" + params + ") " + body, ctClass));
                methods.add(method);
            }
        }
        final Class<?> proxyClass = new ProxyClassLoader(loader).define(className, ctClass.toBytecode());
        // The field is static, so the target is null, and it is set before newInstance can create
        // any instance.
        proxyClass.getField("methods").set(null, methods.toArray(new Method[0]));
        return new JavassistProxy() {
            @Override
            public Object newInstance(InvocationHandler handler) {
                try {
                    return proxyClass.getConstructor(InvocationHandler.class).newInstance(handler);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    abstract public Object newInstance(InvocationHandler handler);

    /**
     * getName gives array types in descriptor form such as [I, so the component is named
     * recursively and [] appended: int[][] yields int[][].
     */
    private static String typeName(Class<?> type) {
        return type.isArray() ? typeName(type.getComponentType()) + "[]" : type.getName();
    }

    private static class ProxyClassLoader extends ClassLoader {
        ProxyClassLoader(ClassLoader parent) {
            super(parent);
        }

        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
