/*
 * Stand-in for the JSON library's MethodLocator: picks the method that JSON arguments are parsed for.
 */
package com.alibaba.fastjson.support.hsf;

import java.lang.reflect.Method;

public interface MethodLocator {

    Method findMethod(String[] parameterJsons);
}
