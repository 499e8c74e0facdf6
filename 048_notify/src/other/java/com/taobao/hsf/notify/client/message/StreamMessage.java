/*
 * Declares a byte-stream subtype of Message with paired write and read calls for each primitive
 * type, byte arrays and strings, plus cursor calls such as available, skip, mark and reset. No
 * call does any of that work: the constructor and every public method throw a RuntimeException
 * built from the class name and its loader. The class holds no buffer, position or mark. The
 * writers' StreamMessage return type allows chaining, but because they throw, nothing is ever
 * returned. Only getMessage throws AbstractMethodError instead.
 */
package com.taobao.hsf.notify.client.message;

/**
 * 占位类：未由 Pandora Container 加载时，构造及所有方法都会抛出异常。
 */
public class StreamMessage extends Message {

    public StreamMessage() {
        // Java requires super() to run first, so Message's constructor side effects happen before
        // this throw, and the half-built object is then discarded.
        super();
    	// A fresh StringBuilder builds the text on each call. The three quoted pieces joined with
    	// + are constant expressions, folded into one literal at compile time.
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reports nothing about stream state. A caller that tests isReadable before reading gets the
     * exception from this check itself, not from the read.
     */
    public boolean isReadable() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The same holds for the write side: there is no write mode to report, so this guard throws
     * before any writer is reached.
     */
    public boolean isWritable() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The value is never stored, so any byte from -128 to 127 takes the same path to the
     * exception.
     */
    public StreamMessage writeByte(byte value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * There is no buffer to read from, so an empty stream and a full one behave alike: the call
     * throws and returns no byte.
     */
    public byte readByte() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The short argument is ignored and nothing is written, so a later readShort has nothing to
     * return either.
     */
    public StreamMessage writeShort(short value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The throw alone satisfies the non-void signature, and no default such as 0 is ever returned.
     */
    public short readShort() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The return type allows a chain such as m.writeInt(2).writeLong(3L), but the chain breaks at
     * its first call with the RuntimeException.
     */
    public StreamMessage writeInt(int value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No byte order is chosen anywhere, because no bytes are ever produced; the call fails before
     * that could matter.
     */
    public int readInt() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A long argument of any size, Long.MIN_VALUE included, reaches the same throw, since no range
     * check exists.
     */
    public StreamMessage writeLong(long value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Reading a long never advances a position, since the class keeps none.
     */
    public long readLong() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * NaN and the infinities get no special treatment; the value is discarded unseen.
     */
    public StreamMessage writeFloat(float value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public float readFloat() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with writeFloat, the double is not examined, so every value ends in the same
     * RuntimeException.
     */
    public StreamMessage writeDouble(double value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public double readDouble() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null array is never dereferenced, so it raises this RuntimeException, not a
     * NullPointerException.
     */
    public StreamMessage write(byte[] value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The target array is left untouched, and no bytes are copied into it before the throw.
     */
    public StreamMessage read(byte[] value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * offset and length are not bounds-checked, so values such as an offset of -1 or a length past
     * the array's end give this exception, not IndexOutOfBoundsException.
     */
    public StreamMessage read(byte[] value, int offset, int length) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Mirrors the three-argument read with count in place of length. None of value, offset or
     * count is used.
     */
    public StreamMessage write(byte[] value, int offset, int count) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No character encoding is applied, and null passes as far as the throw because the argument
     * is never read.
     */
    public StreamMessage writeString(String value) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It cannot return null or an empty string, because every path ends in the exception.
     */
    public String readString() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The class keeps no remaining-byte count, so there is not even a 0 to report for an empty
     * stream.
     */
    public int available() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A negative or oversized count is not clamped. The method throws before count is used and
     * returns no number of skipped bytes.
     */
    public int skip(int count) {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No position is recorded, because the class declares no fields to hold one.
     */
    public void mark() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * With no stored mark there is nothing to rewind to, so calling reset with or without an
     * earlier mark gives the same exception.
     */
    public void reset() {
    	throw new RuntimeException(new StringBuilder().
				  		append(StreamMessage.class.getName()).
				  		append(" was loaded by ").
				  		append(StreamMessage.class.getClassLoader()).
				  		append(", it should be loaded by Pandora Container. Can not" +
				  				" load this fake sdk class. " +
				  				"please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    protected com.taobao.notify.message.Message getMessage() {
        // Throws AbstractMethodError, an Error, so catch blocks for RuntimeException around the
        // other methods will not handle this one.
        throw new AbstractMethodError();
    }
}
