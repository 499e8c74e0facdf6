/*
 * Protobuf parser for ServiceEntry messages. AbstractParser's parse methods delegate to
 * parsePartialFrom, which throws a RuntimeException naming its class loader instead of reading the
 * stream.
 */
package com.taobao.hsf.mesh;

final class ServiceEntry$1 extends com.google.protobuf.AbstractParser<ServiceEntry> {
    @Override
    public ServiceEntry parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceEntry$1 was loaded by "+ ServiceEntry$1.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
