/*
 * Presents the full method surface of a Hessian 2 input reader, extending the library's
 * AbstractHessianInput and taking in its protocol constants, yet the constructor and every method
 * body throw a RuntimeException instead of decoding anything. Each thrown message names the class,
 * appends what the defining class loader's toString returns, and says the class is expected to
 * come from a container's loader. Because the single constructor throws, no instance can be built,
 * so no call sequence such as startCall, readMethod, readArguments and completeCall ever begins,
 * and the fields and the inner stream type hold no state at run time. Only the empty nested
 * ObjectDefinition can be created.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.io.Hessian2Constants;
import com.caucho.hessian.io.AbstractHessianInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;

// Stub class: every member fails, since the real implementation is supplied by the Pandora container.
public class HSFHessian2Input_V2 extends AbstractHessianInput implements Hessian2Constants {

    /**
     * These factories and lists are protected so a subclass could see them, but any subclass
     * constructor must chain to the throwing constructor below, so no live object ever carries
     * values in them.
     */
    protected SerializerFactory _defaultSerializerFactory;
    protected SerializerFactory _serializerFactory;
    protected ArrayList<Object> _refs;
    protected ArrayList<ObjectDefinition> _classDefs;
    protected ArrayList<String> _types;

    /**
     * Neither argument is inspected before the throw, so a null list or null stream produces this
     * same RuntimeException rather than a NullPointerException.
     */
    public HSFHessian2Input_V2(ArrayList<ObjectDefinition> _defs, InputStream is) {
        // Appending the class loader calls its toString; if the bootstrap loader defined the
        // class, getClassLoader returns null and StringBuilder appends the text null. The
        // exception is unchecked, so it escapes even though the constructor declares no throws
        // clause.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void setSerializerFactory(SerializerFactory factory) {
        // No factory is stored; a call, even with null, ends in the same unchecked exception and
        // leaves the fields untouched.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public SerializerFactory getSerializerFactory() {
        // The throw ends the method before any value is produced, which is why this body compiles
        // without a return statement.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    protected final SerializerFactory findSerializerFactory() {
        // Being protected and final, subclasses may call this lookup but cannot replace it with a
        // version that avoids the exception.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void setCloseStreamOnClose(boolean close) {
        // The flag is not recorded, so there is nothing for isCloseStreamOnClose to report
        // afterwards.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public boolean isCloseStreamOnClose() {
        // Returns neither true nor false; the method ends by the thrown exception.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String getMethod() {
        // No method name is kept, so this yields no name, not even null.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public Throwable getReplyFault() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int readCall() throws IOException {
        // Declared to throw IOException, but a RuntimeException is not one, so a catch of
        // IOException around this call lets the failure pass straight through.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int readEnvelope() throws IOException {
        // A caller pairing this with completeEnvelope fails here, at the opening call, so the
        // completing call is never reached in that order.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void completeEnvelope() throws IOException {
        // Throws whether or not readEnvelope was called first, so it cannot be used to close a
        // half-read envelope.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String readMethod() throws IOException {
        // No bytes are consumed from any stream before the throw, so the caller's input position
        // is not changed by this call.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int readMethodArgLength() throws IOException {
        // Returns no count, so a loop sized by this value never starts.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void startCall() throws IOException {
        // In a call sequence this is the first read, so the failure surfaces here before
        // readMethod or readArguments.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public Object[] readArguments() throws IOException {
        // Yields no array, empty or otherwise; a caller cannot tell a zero-argument call from a
        // failure except by the exception.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void completeCall() throws IOException {
        // Throws even when every earlier step was skipped, so it gives no check that the call was
        // fully read.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Object readReply(Class expectedClass) throws Throwable {
        // Declares Throwable, so callers must handle Throwable at compile time, yet what comes out
        // is always the unchecked exception, whatever expectedClass is, null included.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void startReply() throws Throwable {
        // Like readReply it declares Throwable; no reply fault is read, so getReplyFault has
        // nothing to return either.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void completeReply() throws IOException {
        // Gives no end-of-reply check; callers relying on it to detect trailing data get the
        // exception instead.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void completeValueReply() throws IOException {
        // Throws the same way as completeReply, so the two cannot be told apart by their
        // behaviour.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String readHeader() throws IOException {
        // Returns no header name, not even the null that could mark the end of headers, so a
        // header loop fails on its first test.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int startMessage() throws IOException {
        // Yields no message version number; the failure comes before any byte is examined.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void completeMessage() throws IOException {
        // Throws regardless of whether startMessage was called, so the pair enforces no order.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void readNull() throws IOException {
        // Does not consume a null marker; the exception is the only outcome.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public boolean readBoolean() throws IOException {
        // Produces neither true nor false, so a caller cannot fall back to a default boolean from
        // this call.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public short readShort() throws IOException {
        // Returns no short value and performs no narrowing from a wider read.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public final int readInt() throws IOException {
        // Declared final, so a subclass cannot override this integer read; it returns no default
        // such as 0.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public long readLong() throws IOException {
        // No long value is decoded; the throw comes before any width or sign handling.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public float readFloat() throws IOException {
        // Gives no float, not even NaN, so callers cannot test the result for a missing value.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public double readDouble() throws IOException {
        // Like readFloat, no double is returned and no bytes are read.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public long readUTCDate() throws IOException {
        // Returns no millisecond count, so no date can be built from this call.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int readChar() throws IOException {
        // Returns no character code and no end marker such as -1.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int readString(char[] buffer, int offset, int length) throws IOException {
        // The buffer is left exactly as passed and no count is returned, even when length is 0 or
        // offset is out of range, since nothing is checked before the throw.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String readString() throws IOException {
        // Returns no string, neither null nor empty, so callers cannot treat an empty result as a
        // missing value.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public byte[] readBytes() throws IOException {
        // Produces no array; callers get no empty array for zero-length data.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int readByte() throws IOException {
        // Returns no byte value and no end-of-data marker.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int readBytes(byte[] buffer, int offset, int length) throws IOException {
        // Copies nothing into the buffer and reports no count, so a read loop on this method fails
        // on its first pass.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Object readObject(Class cl) throws IOException {
        // No serializer is looked up for the class, and a null class gives the same exception as
        // any other.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Object readObject() throws IOException {
        // Reads no type code, so none of the typed values can be produced through this generic
        // entry point either.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Object readRemote() throws IOException {
        // Builds no remote reference object.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Object readRef() throws IOException {
        // No entry is taken from the reference list, so back-references cannot resolve.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int readListStart() throws IOException {
        // Returns no length, so callers cannot size a list from it.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int readMapStart() throws IOException {
        // Like readListStart, no map header is consumed and no length is given.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public boolean isEnd() throws IOException {
        // A loop of the form while not isEnd exits by this exception on its very first test
        // instead of by returning true.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void readEnd() throws IOException {
        // Consumes no end marker, so the stream is not advanced past a list or map.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void readMapEnd() throws IOException {
        // Throws even after a map was never started, so no pairing with readMapStart is checked.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void readListEnd() throws IOException {
        // Behaves as readMapEnd does for lists: no marker is read and no check is made.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int addRef(Object value) {
        // Assigns no index and does not grow the reference list, so later readRef or setRef calls
        // have no entry to find.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void setRef(int index, Object value) {
        // The index is not range-checked before the throw, so an out-of-range or negative index
        // gives this RuntimeException, not an IndexOutOfBoundsException.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void resetReferences() {
        // Clears no references; any state a caller expected to drop between messages is not
        // touched.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void reset() {
        // Resets nothing, so it cannot be used to reuse a reader between messages.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void resetBuffer() {
        // Discards no buffered bytes, since no buffer exists on a live object.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public Object readStreamingObject() throws IOException {
        // No object is read, and no end-of-stream null is returned either.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public Object resolveRemote(String type, String url) throws IOException {
        // Neither type nor url is examined, so null or malformed values fail the same way as valid
        // ones.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public String readType() throws IOException {
        // Returns no type name, so typed list or map reading cannot pick a class from it.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public int readLength() throws IOException {
        // Gives no length value for the caller to size a read with.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public InputStream readInputStream() throws IOException {
        // No stream is created, so there is no ReadInputStream for the caller to drain or close.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public final int read() throws IOException {
        // Declared final, so subclasses cannot change this raw byte read; it returns neither a
        // byte nor the end-of-stream value -1.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    protected void unread() {
        // Moves no read position back, so a peek-then-unread pattern cannot be built on it.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public Reader getReader() {
        // Returns no Reader, not even null.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Declared to return an IOException for the caller to throw, but it throws a RuntimeException
     * itself, so a statement of the form throw expect(...) never reaches its own throw.
     */
    protected IOException expect(String expected, int ch) throws IOException {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    protected String codeName(int ch) {
        // No name is produced for the code, so error messages that would include it cannot be
        // formed.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Like expect, this throws instead of returning the IOException, so a caller's throw
     * error(...) ends with the unchecked exception.
     */
    protected IOException error(String message) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    @Override
    public void close() throws IOException {
        // Closes no stream, whatever isCloseStreamOnClose would have said.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2 was loaded by ").append(HSFHessian2Input_V2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Static, empty, and given the implicit constructor, which does not throw, so this is the only
     * type declared here that can be instantiated, for example to fill the list the outer
     * constructor takes.
     */
    public static final class ObjectDefinition {
    }

    /**
     * A non-static inner class, so creating one needs an enclosing HSFHessian2Input_V2 instance,
     * which the throwing constructor never yields.
     */
    class ReadInputStream extends InputStream {

        @Override
        public int read() throws IOException {
            // The message here uses the inner class's binary name with the dollar sign and its own
            // class loader, so it differs from the outer class's message.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // Fills no part of the buffer and returns no count or -1, so a standard read loop
            // fails on its first call.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
        }

        @Override
        public void close() throws IOException {
            // Throws the same message as the read methods.
            throw new RuntimeException(new StringBuilder("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input_V2$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
        }
    }
}
