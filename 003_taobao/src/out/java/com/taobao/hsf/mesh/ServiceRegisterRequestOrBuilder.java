/*
 * Accessors for a register request holding one optional ServiceEntry, checked with hasService.
 */
package com.taobao.hsf.mesh;

public interface ServiceRegisterRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasService();

    ServiceEntry getService();

    ServiceEntryOrBuilder getServiceOrBuilder();
}
