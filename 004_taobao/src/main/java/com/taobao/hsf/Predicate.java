/*
 * Generic single-method contract that tests a value and returns a boolean.
 */
package com.taobao.hsf;

public interface Predicate<T> {

    boolean test(T t);
}
