/*
 * Decodes one message from the wrapper, given the reader position originPos where the frame began.
 */
package com.taobao.hsf.remoting.protocol;

public interface Protocol {
	Object decode(ByteBufferWrapper wrapper, int originPos) throws Exception;
}
