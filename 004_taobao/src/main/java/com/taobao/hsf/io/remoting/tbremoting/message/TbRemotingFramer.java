/*
 * Every constructor and method of TbRemotingFramer throws a RuntimeException, so no framing work
 * is ever done here. The exception message names the class, the class loader that loaded it, and
 * the container that must load it instead. The constructor throws right after super() returns, so
 * ordinary construction never yields an instance. As a result, protocolType, decode and encode can
 * only be reached on an instance created some other way.
 */
package com.taobao.hsf.io.remoting.tbremoting.message;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;

/**
 * TbRemoting的message粘包处理
 */
public class TbRemotingFramer implements Framer {

    public TbRemotingFramer() {
        super();
        // The loader is joined into the message by string concatenation; for a class on the
        // bootstrap loader getClassLoader() returns null, and the text then reads "was loaded by
        // null".
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingFramer"
                + " was loaded by "
                + TbRemotingFramer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingFramer"
                + " was loaded by "
                + TbRemotingFramer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Packet decode(ByteBufferWrapper buffer, int compleLen)
            throws Exception {
        // Although decode declares throws Exception, what it throws is an unchecked
        // RuntimeException, which a caller catching Exception will also catch.
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingFramer"
                + " was loaded by "
                + TbRemotingFramer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void encode(Packet packet, ByteBufferWrapper out) {
        // Nothing is written to out before the throw, so the buffer passed in is left as the
        // caller gave it.
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingFramer"
                + " was loaded by "
                + TbRemotingFramer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
