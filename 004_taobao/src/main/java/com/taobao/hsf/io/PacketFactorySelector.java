/*
 * Maps each protocol type byte to the PacketFactory that serves it, and builds this table once
 * when the shared instance is created. The constructor asks HSFServiceContainer for all
 * PacketFactory instances and records each one under every protocol type it reports. select then
 * reads the table and throws for empty slots, so one factory may fill several slots while some
 * slots stay empty.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * RPC消息的工厂选择器<br>
 * 为了能支持多协议RPC消息的请求
 * 
 */
public class PacketFactorySelector {

    private static final PacketFactorySelector INSTANCE = new PacketFactorySelector();

    /**
     * Indexed by Math.abs of each protocol type a factory serves.
     */
    private final PacketFactory[] packetFactories = new PacketFactory[129];

    public PacketFactorySelector() {
        for (PacketFactory packetFactory : HSFServiceContainer.getInstances(PacketFactory.class)) {
            for (byte protocolType : packetFactory.servedForProtocol()) {
                // A later factory claiming the same slot overwrites an earlier one. -5 and 5 share
                // slot 5, and -128 widens to int and lands in slot 128, which is why there are 129
                // slots.
                packetFactories[Math.abs(protocolType)] = packetFactory;
            }
        }
    }

    public static PacketFactorySelector getInstance() {
        return INSTANCE;
    }

    /**
     * Throws for a protocol type no factory serves.
     */
    public PacketFactory select(byte protocolType) {
        PacketFactory packetFactory = packetFactories[Math.abs(protocolType)];
        if (packetFactory == null) {
            throw new IllegalArgumentException("unsupported protocol type: " + protocolType + ", " + this);
        }
        return packetFactory;
    }

    @Override
    public String toString() {
        List<String> names = new ArrayList<String>();
        for (PacketFactory packetFactory : packetFactories) {
            // Checking the simple name keeps a factory that serves several protocols from being
            // listed more than once.
            if (packetFactory != null && !names.contains(packetFactory.getClass().getSimpleName())) {
                names.add(packetFactory.getClass().getSimpleName());
            }
        }
        return PacketFactorySelector.class.getName() + "=" + names;
    }
}
