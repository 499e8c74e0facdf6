/*
 * Declares the protobuf enum for the mesh protocol with an empty constant list, so no Protocol
 * instance can exist. The wire numbers survive only as int constants. Every method throws a
 * RuntimeException naming the class loader that loaded this class, whether it is reached by
 * number, by descriptor or through the value map. A misconfigured deployment therefore fails at
 * the first call instead of getting wrong data.
 */
package com.taobao.hsf.mesh;

/**
 * Placeholder for the class supplied by the Pandora container; every member fails when this copy is loaded.
 */
public enum Protocol implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Because the constant list is empty, values() returns no elements. The instance methods below
     * can only be reached through a Protocol reference, and this code never produces one.
     */
    ;

    /**
     * As compile-time constants these numbers are read without running any method here, so they
     * stay usable even though the methods fail.
     */
    public static final int UNSET_VALUE = 0;
    public static final int HSF_VALUE = 1;
    public static final int TRI_VALUE = 2;
    public static final int DUBBO_VALUE = 3;


    public final int getNumber() {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This lookup and forNumber both throw for every argument, including the listed numbers 0 to
     * 3.
     */
    public static Protocol valueOf(int value) {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Protocol forNumber(int value) {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Protocol>
    internalGetValueMap() {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This lookup fails before it reads desc, so a null descriptor gets the same RuntimeException
     * rather than a NullPointerException.
     */
    public static Protocol valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        throw new RuntimeException("com.taobao.hsf.mesh.Protocol was loaded by " + Protocol.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
