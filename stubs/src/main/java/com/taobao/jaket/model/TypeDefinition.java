/*
 * Stand-in for the service-schema library's TypeDefinition: a type's name.
 */
package com.taobao.jaket.model;

public class TypeDefinition {

    private final String type;

    public TypeDefinition(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
