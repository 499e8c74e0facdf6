/*
 * Every constructor and method of AbstractCodec throws a RuntimeException as soon as it runs, so
 * no codec built on it can be created or used while this class is the one loaded. The exception
 * message names the loader returned by AbstractCodec.class.getClassLoader() and says the class
 * must be loaded by a particular container instead. Subclasses implementing Codec2 therefore get
 * no working payload check, serialization lookup or client/server side detection from this base.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.alibaba.dubbo.common.serialize.Serialization;
import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.Codec2;

import java.io.IOException;

public abstract class AbstractCodec implements Codec2 {

    /**
     * A subclass constructor always runs this constructor first through its implicit or explicit
     * super() call, so creating any subclass fails here too.
     */
    public AbstractCodec() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractCodec was loaded by " + AbstractCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * The method declares IOException, but the body raises an unchecked RuntimeException before it
     * reads the channel or the size, so a caller that catches only IOException will not catch it.
     */
    protected static void checkPayload(final Channel channel, final long size) throws IOException { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractCodec was loaded by " + AbstractCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected Serialization getSerialization(final Channel channel) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractCodec was loaded by " + AbstractCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected boolean isClientSide(final Channel channel) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractCodec was loaded by " + AbstractCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected boolean isServerSide(final Channel channel) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractCodec was loaded by " + AbstractCodec.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

}
