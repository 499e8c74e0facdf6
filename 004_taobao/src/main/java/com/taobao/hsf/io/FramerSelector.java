package com.taobao.hsf.io;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A selector which selects {@link Framer} by protocol.<br>
 * protocol定义了并在数据包的Frame中表示<br>
 * 依据协议路由{@link Framer}到解码器/编码器
 *
 */
public class FramerSelector {

    private static final FramerSelector INSTANCE = new FramerSelector();

    /**
     * Indexed by Math.abs(protocolType()); -128 gives 128.
     */
    private final Framer[] framers = new Framer[129];

    /**
     * 默认的构造函数
     */
    public FramerSelector() {
        for (Framer framer : HSFServiceContainer.getInstances(Framer.class)) {
            framers[Math.abs(framer.protocolType())] = framer;
        }
    }

    /**
     * 返回{@link FramerSelector}的唯一的实例
     */
    public static FramerSelector getInstance() {
        return INSTANCE;
    }

    /**
     * encode the packet by detecting the protocol type of the packet.
     */
    public void encode(Packet packet, ByteBufferWrapper wrapper) {
        select(packet.protocolType()).encode(packet, wrapper);
    }

    /***
     * decode frame to packet; null while the frame is incomplete.
     */
    public Packet decode(Frame frame) throws Exception {
        ByteBufferWrapper wrapper = frame.getByteBufferWrapper();
        int originPos = wrapper.readerIndex();
        if (wrapper.readableBytes() < 1) {
            return null;
        }
        return select(wrapper.readByte()).decode(wrapper, originPos);
    }

    private Framer select(byte protocolType) {
        Framer framer = framers[Math.abs(protocolType)];
        if (framer == null) {
            throw new IllegalArgumentException("unsupported protocol type: " + protocolType + ", " + this);
        }
        return framer;
    }

    @Override
    public String toString() {
        List<String> names = new ArrayList<String>();
        for (Framer framer : framers) {
            if (framer != null) {
                names.add(framer.getClass().getSimpleName());
            }
        }
        return FramerSelector.class.getName() + "=" + names;
    }
}
