/*
 * Supplies Protocol's number-to-constant lookup in protobuf's EnumLiteMap form. Its one lookup
 * does not resolve anything: it throws and reports which class loader loaded it.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.Internal;

final class Protocol$1 implements Internal.EnumLiteMap<Protocol> {
    @Override
    public Protocol findValueByNumber(int number) {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol$1 was loaded by " + Protocol$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
