/*
 * Declares a generic holder type whose constructor and every method throw a RuntimeException, so
 * no instance is ever built and no call returns normally. This includes the synchronized write and
 * the generic read. The message names the class and the class loader that loaded it, and says a
 * different container must load it. The nested WriteFunction and ReadBiFunction interfaces are the
 * callback types that write and read accept, and they hold no code.
 */
package com.taobao.hsf.util.concurrent;

public class DBD<E> {

    /**
     * Because the constructor throws, `new DBD(...)` never yields an object.
     */
    public DBD(E agent, E template) {
        // When the bootstrap loader loaded the class, getClassLoader returns null and
        // StringBuilder.append writes the text "null" in its place.
        throw new RuntimeException(new StringBuilder().append(DBD.class.getName()).append(" was loaded by ").append(DBD.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public E[] getData() {
        throw new RuntimeException(new StringBuilder().append(DBD.class.getName()).append(" was loaded by ").append(DBD.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The lock on this instance is taken before the throw and is released as the exception leaves
     * the method.
     */
    public synchronized void write(DBD.WriteFunction<E> writeFunction) {
        throw new RuntimeException(new StringBuilder().append(DBD.class.getName()).append(" was loaded by ").append(DBD.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * T and R are declared on the method, so they are independent of the class parameter E.
     */
    public <T, R> R read(DBD.ReadBiFunction<T, R> finalFunction) {
        throw new RuntimeException(new StringBuilder().append(DBD.class.getName()).append(" was loaded by ").append(DBD.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void destroy() {
        throw new RuntimeException(new StringBuilder().append(DBD.class.getName()).append(" was loaded by ").append(DBD.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Each interface has one abstract method, so callers can pass a lambda.
     */
    public interface WriteFunction<E> {
        void doWrite(E data);
    }

    public interface ReadBiFunction<T, R> {
        R doRead(T data);
    }

}
