/*
 * Parser for ServiceRegisterRequest messages, built on protobuf's AbstractParser, whose parseFrom
 * variants delegate to parsePartialFrom. That method throws a RuntimeException naming its class
 * loader, so no input bytes are read.
 */
package com.taobao.hsf.mesh;

final class ServiceRegisterRequest$1 extends com.google.protobuf.AbstractParser<ServiceRegisterRequest> {
    @Override
    public ServiceRegisterRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                   com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegisterRequest$1 was loaded by "+ ServiceRegisterRequest$1.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
