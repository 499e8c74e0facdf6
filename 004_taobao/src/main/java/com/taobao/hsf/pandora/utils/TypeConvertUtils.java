/*
 * Declares a final utility class with one static method, convert, that takes a target Class and a
 * String and returns an Object; both convert and the public constructor only throw a
 * RuntimeException naming the loader that loaded this class.
 */
package com.taobao.hsf.pandora.utils;

public final class TypeConvertUtils {

    public TypeConvertUtils(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.TypeConvertUtils was loaded by " + TypeConvertUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final Object convert(Class<?> propertyTypeClass, String value){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.TypeConvertUtils was loaded by " + TypeConvertUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
