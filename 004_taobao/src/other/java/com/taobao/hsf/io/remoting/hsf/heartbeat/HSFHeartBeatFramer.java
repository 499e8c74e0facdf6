/*
 * A framer whose constructor and all three overrides throw a RuntimeException naming the class
 * loader that loaded it, so it can never be built and never encodes or decodes anything.
 */
package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;

public class HSFHeartBeatFramer implements Framer {

    /**
     * Construction fails at once, which leaves no way to reach the encode and decode overrides
     * through an instance.
     */
    public HSFHeartBeatFramer() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatFramer was loaded by "
                        + HSFHeartBeatFramer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * No protocol byte is reported, and any caller asking this framer for its type gets the
     * exception instead.
     */
    @Override
    public byte protocolType() {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatFramer was loaded by "
                        + HSFHeartBeatFramer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Nothing is read from the buffer for any length, zero or negative included.
     */
    @Override
    public Packet decode(ByteBufferWrapper byteBuffer, int length) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatFramer was loaded by "
                        + HSFHeartBeatFramer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Nothing is written into the buffer, and the packet is not inspected before the throw.
     */
    @Override
    public void encode(Packet packet, ByteBufferWrapper byteBuffer) {
        throw new RuntimeException(
                "com.taobao.hsf.io.remoting.hsf.heartbeat.HSFHeartBeatFramer was loaded by "
                        + HSFHeartBeatFramer.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

}
