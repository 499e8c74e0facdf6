/*
 * Implements Dubbo's ObjectOutput contract for JSON output in signature only: each of the four
 * constructors and every write and flush method immediately throws a RuntimeException instead of
 * writing anything. The message is built the same way everywhere. It joins this class's fully
 * qualified name, the phrase " was loaded by ", the class loader that defined this class, and a
 * fixed instruction about which container should load it. Because construction itself throws, no
 * instance ever exists, so there is no shared state and no call order to keep, and the failure
 * surfaces at the first new.
 */
package com.alibaba.dubbo.common.serialize.support.json;

import com.alibaba.dubbo.common.serialize.ObjectOutput;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public class JsonObjectOutput implements ObjectOutput {

    /**
     * Throws before touching out, so the stream is never read, written or closed and stays the
     * caller's to manage; a null argument makes no difference.
     */
    public JsonObjectOutput(OutputStream out) {
        // getClassLoader() is read at throw time; if the class came from the bootstrap loader it
        // returns null and StringBuilder.append(Object) writes the text "null", so the message is
        // still built without a second exception.
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Fails exactly like the stream constructor; the writer is ignored, so character encoding
     * never comes into play.
     */
    public JsonObjectOutput(Writer writer) {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The pretty flag is ignored: true and false end in the identical exception with the identical
     * message.
     */
    public JsonObjectOutput(OutputStream out, boolean pretty) {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A writer plus a pretty flag still fails the same way; none of the four overloads differs in
     * outcome, so choosing another one cannot avoid the error.
     */
    public JsonObjectOutput(Writer writer, boolean pretty) {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The declared IOException is never thrown; the RuntimeException is unchecked, so a catch
     * (IOException e) around writeBool will not catch it and it propagates up the stack.
     */
    public void writeBool(boolean v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * As with every primitive writer here, the argument value is irrelevant: writeByte((byte) 0)
     * and writeByte((byte) -1) throw the same exception with the same message.
     */
    public void writeByte(byte v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeShort(short v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * writeInt, like writeShort and writeLong, writes no bytes at all, so nothing partial reaches
     * any output before the exception.
     */
    public void writeInt(int v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeLong(long v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Special values such as NaN or infinity take no separate path; writeFloat and writeDouble
     * both throw before looking at v.
     */
    public void writeFloat(float v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void writeDouble(double v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * A null or empty string is not checked; the RuntimeException comes first, so null never
     * produces a NullPointerException here.
     */
    public void writeUTF(String v) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array is not inspected, so a null b also yields this RuntimeException rather than a
     * NullPointerException.
     */
    public void writeBytes(byte[] b) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * off and len are not range-checked; a pair such as off = 5, len = 10 on a 3-byte array still
     * yields this RuntimeException, not an IndexOutOfBoundsException.
     */
    public void writeBytes(byte[] b, int off, int len) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Any object, including null, ends here; no encoding of its fields or type is attempted.
     */
    public void writeObject(Object obj) throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is ever buffered, so there is nothing to flush; if a flushBuffer call sat in a
     * finally block, this exception would replace any exception already propagating.
     */
    public void flushBuffer() throws IOException {
        throw new RuntimeException(new StringBuilder().append(JsonObjectOutput.class.getName())
            .append(" was loaded by ").append(JsonObjectOutput.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
