package com.taobao.hsf.util.concurrent;

/**
 * A function of one argument, used to map the value of one future into another.
 */
public interface Func1<T, R> {

    R call(T t);
}
