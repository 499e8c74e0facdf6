/*
 * Implements the buffer factory contract so that calling code type-checks, yet each constructor
 * and method throws an unchecked RuntimeException instead of doing work. The message names the
 * class and the class loader that loaded it, so the failure shows which loader picked up this
 * class. Loading the class does not fail, since it has no static state or initializer; the error
 * appears at the first call.
 */
package com.taobao.hsf2dubbo.remoting.buffer;

import java.nio.ByteBuffer;

/**
 * Placeholder class; every member fails unless the real class is supplied by the Pandora Container.
 */
@SuppressWarnings({ "all" })
public class DirectChannelBufferFactory implements ChannelBufferFactory{
    // Because the constructor throws, new DirectChannelBufferFactory() never yields an instance.
    // If getClassLoader() returns null, StringBuilder.append writes the text "null".
    public DirectChannelBufferFactory() {
        throw new RuntimeException(new StringBuilder().append(DirectChannelBufferFactory.class.getName()).append(" was loaded by ").append(DirectChannelBufferFactory.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    // Static access fails the same way as construction, so getInstance() throws rather than
    // returning null.
    public static ChannelBufferFactory getInstance() {
        throw new RuntimeException(new StringBuilder().append(DirectChannelBufferFactory.class.getName()).append(" was loaded by ").append(DirectChannelBufferFactory.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    // Each of the three getBuffer overloads throws before reading its arguments, so bad sizes or
    // null inputs are never checked.
    public ChannelBuffer getBuffer(int capacity) {
        throw new RuntimeException(new StringBuilder().append(DirectChannelBufferFactory.class.getName()).append(" was loaded by ").append(DirectChannelBufferFactory.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    public ChannelBuffer getBuffer(byte[] array, int offset, int length) {
        throw new RuntimeException(new StringBuilder().append(DirectChannelBufferFactory.class.getName()).append(" was loaded by ").append(DirectChannelBufferFactory.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    public ChannelBuffer getBuffer(ByteBuffer nioBuffer) {
        throw new RuntimeException(new StringBuilder().append(DirectChannelBufferFactory.class.getName()).append(" was loaded by ").append(DirectChannelBufferFactory.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
