/*
 * A Hessian 2 input class, extending the library's AbstractHessianInput, in which every
 * constructor and method throws a RuntimeException instead of reading anything. The message names
 * this class, the loader that actually loaded it, and the container that is expected to load it,
 * so a wrong class path shows up at the first use. The only constructor throws, so no instance
 * exists, and the instance methods, the fields and the inner ReadInputStream cannot be reached
 * through this code. Only the static nested ObjectDefinition can be created. The checked
 * exceptions the methods declare are never thrown; callers always see the unchecked
 * RuntimeException.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.io.Hessian2Constants;
import com.caucho.hessian.io.AbstractHessianInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Placeholder class: every member fails unless the real class is supplied by the Pandora container.
 */
public class HSFHessian2Input extends AbstractHessianInput implements Hessian2Constants {
    /**
     * Every constructor and method in this class throws a RuntimeException instead of doing any
     * work, so none of these fields is ever assigned. The message names this class and the class
     * loader that loaded it, which points at where the class came from when the failure shows up.
     */
    protected SerializerFactory _defaultSerializerFactory;
    /**
     * The library's SerializerFactory type, the one that setSerializerFactory takes and
     * getSerializerFactory and findSerializerFactory return; none of those three reads or writes
     * this field before throwing.
     */
    protected SerializerFactory _serializerFactory;
    /**
     * Element type Object, the type that addRef and setRef accept; both throw before any element
     * could be added or replaced, so no index into this list is ever handed out.
     */
    protected ArrayList<Object> _refs;
    /**
     * Element type is the nested ObjectDefinition, the same as the constructor's classDefs
     * parameter; the constructor throws before that list could be kept here, so the caller remains
     * the only holder of the list it passed.
     */
    protected ArrayList<ObjectDefinition> _classDefs;
    /**
     * Element type String, the same as readType's return type; readType throws before any type
     * name could be read or recorded here.
     */
    protected ArrayList<String> _types;

    /**
     * This is the only constructor, and it throws before any field is set. Because one constructor
     * is declared, the compiler adds no no-argument constructor, and any subclass constructor must
     * call this one. No instance of this class or of a subclass can finish construction, so none
     * of the instance methods below can run on an object built from this class.
     */
    public HSFHessian2Input(ArrayList<ObjectDefinition> classDefs, InputStream inputStream) {
        // The exception is unchecked, so callers that catch only IOException do not see it, even
        // though most methods here declare IOException. getClassLoader() returns null for the
        // bootstrap loader, and StringBuilder then appends the text "null". The same message text
        // is repeated in every member, so a change to its wording has to be made in each copy.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before the factory argument is looked at, so passing null fails with the same
     * RuntimeException as passing a real factory, not with a NullPointerException.
     */
    public void setSerializerFactory(SerializerFactory factory) {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public SerializerFactory getSerializerFactory() {
        // Declared to return the factory, but the throw comes first, so a caller that tests the
        // result for null never reaches that test.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Being final, this cannot be overridden, so a subclass cannot replace the lookup to avoid the
     * exception.
     */
    protected final SerializerFactory findSerializerFactory() {
        // Neither _serializerFactory nor _defaultSerializerFactory is consulted before this throw,
        // so the lookup yields no factory from either field.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag is not recorded; the class declares no field for it, so isCloseStreamOnClose has
     * nothing to report back.
     */
    public void setCloseStreamOnClose(boolean closeStreamOnClose) {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No boolean comes back at all; the RuntimeException takes the place of both true and false,
     * so a caller cannot fall back on a default.
     */
    public boolean isCloseStreamOnClose() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return a method name as a String; the throw means that no name, empty or null,
     * is ever produced.
     */
    public String getMethod() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return a Throwable rather than throw one; the RuntimeException it throws instead
     * carries the class-loading message, not a reply fault.
     */
    public Throwable getReplyFault() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No int result is returned, so a caller that branches on the value never gets to branch.
     */
    public int readCall() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails on its first call, so a sequence of readEnvelope and then completeEnvelope stops here
     * before the second call.
     */
    public int readEnvelope() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on its own as well, so even a caller that calls this directly, without a start call,
     * gets the same message.
     */
    public void completeEnvelope() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No method name comes back; the exception text is about class loading and says nothing of any
     * stream content, since none is read.
     */
    public String readMethod() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No length is returned, so there is no count, zero or otherwise, for a caller to loop over.
     */
    public int readMethodArgLength() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A void method whose only effect is the throw; nothing is consumed from any stream, and the
     * class declares no stream field.
     */
    public void startCall() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No array is returned, not even an empty one, so a caller cannot take this failure for a call
     * with zero arguments.
     */
    public Object[] readArguments() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like the other call steps, this ends in the RuntimeException, so a call sequence cannot be
     * finished through this class.
     */
    public void completeCall() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * readReply and startReply declare Throwable, so a caller's catch of Throwable also catches
     * this RuntimeException, unlike the IOException-only handling that the other reads invite.
     */
    public Object readReply(Class expectedClass) throws Throwable {
        // The message depends only on this class and its loader, so the same text appears whatever
        // expectedClass is given, null included.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void startReply() throws Throwable {
        // The thrown object is a RuntimeException, so a caller that inspects the caught Throwable
        // by type finds RuntimeException, not any fault of a reply.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws like startReply, so a reply can be neither begun nor completed through this class.
     */
    public void completeReply() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Ends in the same RuntimeException as completeReply; neither completion step has any effect.
     */
    public void completeValueReply() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No header name is returned, so a loop that stops on a null header ends on this exception
     * instead.
     */
    public String readHeader() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no int, so a caller gets no value from the start of a message to act on.
     */
    public int startMessage() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails the same way as startMessage, so a message can be neither started nor completed here.
     */
    public void completeMessage() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Even reading a null value throws, so no Hessian value, null included, can be read through
     * this class.
     */
    public void readNull() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No boolean is produced; the throw replaces both possible results.
     */
    public boolean readBoolean() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No short is returned and no narrowing of any wider value takes place; the throw comes first.
     */
    public short readShort() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * readInt and read are final, so a subclass cannot override them to avoid the exception.
     */
    public final int readInt() throws IOException {
        // The same message is built here as in every member, since the text uses the class literal
        // and needs no instance state.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No long is returned, so a caller gets no zero that could be mistaken for a value read.
     */
    public long readLong() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No float comes back, not even a zero or NaN.
     */
    public float readFloat() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No double comes back; the only result is the RuntimeException.
     */
    public double readDouble() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No long is returned, so a caller never gets a zero that could be taken for a date value.
     */
    public long readUTCDate() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to return int rather than char; the throw means neither a character code nor any
     * negative marker is returned.
     */
    public int readChar() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The caller's buffer is left as it was: the throw comes before any of the length chars from
     * offset on could be written, so its earlier contents survive.
     */
    public int readString(char[] buffer, int offset, int length) throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No String, empty or null, comes back; the message text is the only string this call
     * produces, and it travels inside the exception.
     */
    public String readString() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No byte array is returned, not even an empty one of length zero.
     */
    public byte[] readBytes() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared int; no byte value is widened and returned.
     */
    public int readByte() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with the char variant, the given buffer is not written and no count of bytes read is
     * returned, so a caller cannot see a partial read.
     */
    public int readBytes(byte[] buffer, int offset, int length) throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The message does not mention the requested class; it is the same for every argument, null
     * included.
     */
    public Object readObject(Class cl) throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The untyped read fails the same way as the typed one, so no path reads an object without a
     * requested type either.
     */
    public Object readObject() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws like readObject, so no remote reference is produced.
     */
    public Object readRemote() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No reference is resolved; _refs is not consulted before the throw.
     */
    public Object readRef() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No value marking the start of a list is returned, so a caller cannot size or iterate a list.
     */
    public int readListStart() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails like readListStart, so maps cannot be started either.
     */
    public int readMapStart() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns no boolean, so a loop such as while (!isEnd()) ends by this exception on its first
     * test rather than by reaching an end marker.
     */
    public boolean isEnd() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws like the start calls, so no end marker is consumed.
     */
    public void readEnd() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same result as readEnd for a map: no end is read.
     */
    public void readMapEnd() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Same result as readEnd for a list: no end is read.
     */
    public void readListEnd() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No index into _refs is returned, so no later setRef or readRef call has a valid index to
     * use.
     */
    public int addRef(Object ref) {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither i nor ref is range-checked or stored; any index, negative included, meets the same
     * RuntimeException.
     */
    public void setRef(int i, Object ref) {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Calling this between messages clears nothing; it throws before _refs would be touched.
     */
    public void resetReferences() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declares no checked exception, so a caller needs no try block to compile, yet it still
     * throws the unchecked RuntimeException.
     */
    public void reset() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like reset, declares nothing and still throws, so reusing the input between messages fails
     * at this call.
     */
    public void resetBuffer() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No object is returned, so streaming reads fail like the plain readObject.
     */
    public Object readStreamingObject() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * type and url are not part of the message; only the class name and its loader appear in the
     * text.
     */
    public Object resolveRemote(String type, String url) throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No type name is returned, and nothing is appended to _types.
     */
    public String readType() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No length of any sign is returned.
     */
    public int readLength() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No InputStream is returned, so the inner ReadInputStream is never handed out through this
     * method.
     */
    public InputStream readInputStream() throws IOException {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Being final, this single-byte read cannot be redirected by a subclass either, so every read
     * path shown here ends in the same RuntimeException.
     */
    public final int read() throws IOException {
        // The single-byte read builds the same message at each call, so even a read that would hit
        // end of stream gets no -1, only the exception.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Protected and returns nothing; any call from a subclass or from code in the same package
     * needs an instance, and the throwing constructor never yields one.
     */
    protected void unread() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No Reader is created; the class has no stream field that one could wrap.
     */
    public Reader getReader() {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The IOException return type lets a caller write throw expect(...). Here the body throws
     * first, so that caller's own throw statement never executes, and the caller sees a
     * RuntimeException instead of an IOException.
     */
    protected IOException expect(String expect, int ch) throws IOException {
        // The message carries neither expect nor ch; it is identical to the text of every other
        // member.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared to give a String for a code; it throws instead, so an error text built by
     * concatenating its result is never assembled.
     */
    protected String codeName(int ch) {
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with expect, the return type suggests the caller throws the result. This body throws a
     * RuntimeException itself, so no IOException ever reaches the caller.
     */
    protected IOException error(String message) {
        // The message argument does not reach the thrown exception; the class-loading text is used
        // instead.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * close fails like every other member, so a caller that closes in a finally block gets this
     * RuntimeException from there as well. If the try block already threw, this exception replaces
     * the earlier one.
     */
    public void close() throws IOException {
        // The class holds no stream, so there is nothing that closing could release;
        // isCloseStreamOnClose would throw as well if consulted.
        throw new RuntimeException(new StringBuilder().append(HSFHessian2Input.class.getName()).append(" was loaded by ").append(HSFHessian2Input.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This nested class is static, has no body, and keeps the implicit constructor, which does not
     * throw. Unlike the outer class, it can be instantiated, and a list of these can be built for
     * the constructor's classDefs argument, although the outer constructor still throws.
     */
    public static final class ObjectDefinition {
    }

    /**
     * This is an inner (non-static) class, so creating one needs an enclosing HSFHessian2Input
     * instance. The outer constructor never yields one, so none of these methods can be reached
     * through this code.
     */
    class ReadInputStream extends InputStream {

        /**
         * InputStream's single-byte read is its one abstract method, so this override is what
         * makes the inner class concrete; it throws rather than returning a byte or -1.
         */
        public int read() throws IOException {
            // The class name is written here as a literal binary name with '$', which matches what
            // ReadInputStream.class.getName() returns. If either class is renamed or moved, this
            // text goes stale unless it is edited by hand. The loader part is still computed, so
            // it stays correct after a move.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * The bulk read fails the same way as the single-byte read, so InputStream's default
         * methods that call into these (such as skip or the array read) also end in this
         * RuntimeException.
         */
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // The buffer argument is left unchanged and no count, including -1 for end of stream,
            // is returned.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }

        /**
         * InputStream is Closeable, so in a try-with-resources block this exception from close is
         * added as suppressed when the body has already thrown, and propagates on its own
         * otherwise.
         */
        public void close() throws IOException {
            // There is no closed flag, so a second close repeats the same exception instead of
            // returning quietly.
            throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input$ReadInputStream was loaded by ").append(ReadInputStream.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
