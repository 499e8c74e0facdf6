/*
 * Read accessors for a service registration entry, shared by the protobuf message and its builder.
 * Text fields come both as String and as raw ByteString, clusters as an indexed repeated list, and
 * metadata as a string-to-string map.
 */
package com.taobao.hsf.mesh;

public interface ServiceEntryOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    java.lang.String getApp();

    com.google.protobuf.ByteString
    getAppBytes();

    int getPort();

    java.lang.String getInterface();

    com.google.protobuf.ByteString
    getInterfaceBytes();

    java.lang.String getVersion();

    com.google.protobuf.ByteString
    getVersionBytes();

    /**
     * Returns the raw protocol number, which may lie outside the Protocol constants; getProtocol
     * converts it to the enum instead.
     */
    int getProtocolValue();

    Protocol getProtocol();

    java.lang.String getGroup();

    com.google.protobuf.ByteString
    getGroupBytes();

    java.util.List<java.lang.String>
    getClustersList();

    int getClustersCount();

    java.lang.String getClusters(int index);

    com.google.protobuf.ByteString
    getClustersBytes(int index);

    int getMetadataCount();

    boolean containsMetadata(
            java.lang.String key);

    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getMetadata();

    java.util.Map<java.lang.String, java.lang.String>
    getMetadataMap();

    java.lang.String getMetadataOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);

    java.lang.String getMetadataOrThrow(
            java.lang.String key);

    java.lang.String getHost();

    com.google.protobuf.ByteString
    getHostBytes();
}
