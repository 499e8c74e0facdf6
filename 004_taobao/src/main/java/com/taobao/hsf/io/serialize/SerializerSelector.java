package com.taobao.hsf.io.serialize;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.Map;
import java.util.TreeMap;

/**
 * 按序列化类型选择 {@link Serializer}。Serializers are the ones registered in the container, keyed
 * by type(); names map to codes through {@link SerializeType}.
 */
public class SerializerSelector {

    private static final SerializerSelector INSTANCE = new SerializerSelector();

    private final Map<Byte, Serializer> serializers = new TreeMap<Byte, Serializer>();

    public SerializerSelector() {
        for (Serializer serializer : HSFServiceContainer.getInstances(Serializer.class)) {
            serializers.put(serializer.type(), serializer);
        }
    }

    public static SerializerSelector getInstance() {
        return INSTANCE;
    }

    /**
     * Throws when no serializer is registered for the code.
     */
    public Serializer select(byte code) {
        Serializer serializer = serializers.get(code);
        if (serializer == null) {
            throw new HSFException("unsupported serialize type: " + code + ", supported: " + this);
        }
        return serializer;
    }

    /**
     * The code of a serialization name, or null for a name no {@link SerializeType} has.
     */
    public Byte getType(String name) {
        for (SerializeType serializeType : SerializeType.values()) {
            if (serializeType.getName().equals(name)) {
                return serializeType.getCode();
            }
        }
        return null;
    }

    /**
     * True when a serializer of that name is registered.
     */
    public boolean isSupported(String name) {
        Byte type = getType(name);
        return type != null && serializers.containsKey(type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(SerializerSelector.class.getName() + "=[");
        for (Serializer serializer : serializers.values()) {
            sb.append(serializer.name()).append(",");
        }
        return sb.append("]").toString();
    }
}
