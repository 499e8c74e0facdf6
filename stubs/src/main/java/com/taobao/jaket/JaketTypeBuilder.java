/*
 * Stand-in for the service-schema library's JaketTypeBuilder: the definition of a type, named by
 * its full generic name.
 */
package com.taobao.jaket;

import com.taobao.jaket.model.TypeDefinition;

import java.lang.reflect.Type;

public class JaketTypeBuilder {

    public TypeDefinition build(Type type, Class<?> clazz) {
        return new TypeDefinition(type.getTypeName());
    }
}
