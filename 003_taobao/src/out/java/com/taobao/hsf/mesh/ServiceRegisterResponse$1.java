/*
 * Parser for ServiceRegisterResponse messages. parsePartialFrom ignores the stream and the
 * extension registry and throws a RuntimeException naming the class loader that loaded this class,
 * so any parse attempt fails before a byte is read.
 */
package com.taobao.hsf.mesh;

final class ServiceRegisterResponse$1 extends com.google.protobuf.AbstractParser<ServiceRegisterResponse> {
    @Override
    public ServiceRegisterResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegisterResponse$1 was loaded by "+ ServiceRegisterResponse$1.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
