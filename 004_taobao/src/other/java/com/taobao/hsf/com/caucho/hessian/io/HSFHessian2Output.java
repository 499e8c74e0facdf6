/*
 * Declares a Hessian 2 output class in the HSF package that extends the Hessian library's
 * AbstractHessianOutput and takes its protocol constants, but in which the constructor and every
 * method throw an unchecked RuntimeException instead of writing anything. The message names the
 * class and the class loader that defined it, and says which container should load it, so the
 * failure is reported at the first call. Since the only constructor throws, no call sequence can
 * get further than that first call. No buffer, reference table or stream state is built up.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Hessian2Constants;
import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.util.IdentityIntMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Being a subtype of AbstractHessianOutput, it type-checks wherever that abstract output is
 * expected; the failure comes only when code tries to construct or call it.
 */
public class HSFHessian2Output extends AbstractHessianOutput
    implements Hessian2Constants
{
  /**
   * A static final int initialised with a constant, so reading it does not run the constructor. It
   * is the one member here that can be used without meeting the exception.
   */
  public static final int SIZE = 4096;
  protected OutputStream _os;

  /**
   * The only constructor declared, so the compiler adds no default one and every subclass
   * constructor must chain to it. Because it always throws, no instance can be completed through
   * construction. The stream and the IdentityIntMap are not looked at.
   */
  public HSFHessian2Output(OutputStream os, IdentityIntMap map) {
        // The message is built by string concatenation, so if getClassLoader() returns null, as it
        // does for the bootstrap loader, the word null is printed rather than a
        // NullPointerException being raised.
        if (true) throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws before touching os, so a null stream and a real one get the same RuntimeException.
   */
  public void init(OutputStream os) {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * No flag is stored, so this setter and isCloseStreamOnClose have no shared state to keep
   * consistent.
   */
  public void setCloseStreamOnClose(boolean isClose)
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Declared to return boolean, yet it never returns; the throw meets the compiler's rule that
   * every path must return or throw.
   */
  public boolean isCloseStreamOnClose()
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Declares IOException, but the RuntimeException thrown is unchecked, so a caller's catch
   * (IOException) block does not catch it. The same holds for every method here that declares
   * IOException.
   */
  public void call(String method, Object[] args)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Neither startCall overload looks at its arguments, so a negative length or a null method name
   * gives the same exception.
   */
  public void startCall(String method, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void startCall()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Together with completeEnvelope, this would bracket an envelope; the two throw identically, so
   * there is no half-open envelope to clean up after a failure.
   */
  public void startEnvelope(String method)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  public void completeEnvelope()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The method name is not checked or written, so a null or empty name fails the same way as a
   * valid one.
   */
  public void writeMethod(String method)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Fails even after a startCall attempt, since that earlier call already threw and left nothing
   * to complete.
   */
  public void completeCall()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * startReply, writeVersion and completeReply make up the reply sequence; each fails on its own,
   * so calling them in any order gives the same result.
   */
  public void startReply()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  public void writeVersion()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  public void completeReply()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * startMessage and completeMessage keep no nesting count, so unbalanced calls cause no further
   * error beyond this exception.
   */
  public void startMessage()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void completeMessage()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * code, message and detail are not inspected; nulls here do not raise a NullPointerException,
   * only this RuntimeException.
   */
  public void writeFault(String code, String message, Object detail)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The general entry point for any value; it throws before any serializer is chosen, so the
   * object's class never matters, and null behaves like any other value.
   */
  public void writeObject(Object object)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Declared to return boolean but never returns; callers that branch on the result never reach
   * either branch.
   */
  public boolean writeListBegin(int length, String type)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeListEnd()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The type name is not read, so null and empty types are treated like any other.
   */
  public void writeMapBegin(String type)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeMapEnd()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Declared to return an int, which the library uses as a class-definition index; since the
   * method throws, no index is ever handed out.
   */
  public int writeObjectBegin(String type)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * len is not range-checked, so zero or negative lengths reach the same throw.
   */
  public void writeClassFieldLength(int len)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeObjectEnd()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Both true and false lead to the same exception; no byte is chosen for either value.
   */
  public void writeBoolean(boolean value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }


  /**
   * Every int, Integer.MIN_VALUE and Integer.MAX_VALUE included, takes the same path; no branch on
   * the value's size is taken.
   */
  public void writeInt(int value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * As with writeInt, the value's size is never examined, so Long.MIN_VALUE needs no special case.
   */
  public void writeLong(long value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * NaN, infinities and negative zero are not singled out; all reach the throw.
   */
  public void writeDouble(double value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The time in milliseconds is not converted, so negative times before the epoch fail the same
   * way.
   */
  public void writeUTCDate(long time)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * No null marker is written; a caller that writes null for a missing field still gets the
   * exception.
   */
  public void writeNull()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * A null string does not take a separate null path here; it throws the same RuntimeException.
   */
  public void writeString(String value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * offset and length are not checked against the buffer, so out-of-range values give this
   * RuntimeException rather than an IndexOutOfBoundsException.
   */
  public void writeString(char[] buffer, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeBytes(byte[] buffer)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Same as the char overload: no bounds check happens, so a bad offset is not reported as such.
   */
  public void writeBytes(byte[] buffer, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * writeByteBufferStart, writeByteBufferPart and writeByteBufferEnd form a chunked-bytes
   * sequence; the start already fails, so no chunk count or open state exists for the later calls.
   */
  public void writeByteBufferStart()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeByteBufferPart(byte[] buffer, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void writeByteBufferEnd(byte[] buffer, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The one method that would hand out the inner BytesOutputStream; it throws first, so no such
   * stream is created here.
   */
  public OutputStream getBytesOutputStream()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The input stream is neither read nor closed, so the caller keeps ownership of it and must
   * close it.
   */
  public void writeByteStream(InputStream is)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Protected, so only subclasses and this package can call it; the reference number is not
   * checked.
   */
  protected void writeRef(int value)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The object is not added to any reference table, so a later getRef for it has nothing to find,
   * and getRef throws anyway.
   */
  public boolean addRef(Object object)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Declared to return an int and declares no checked exception, yet still throws the unchecked
   * RuntimeException.
   */
  public int getRef(Object obj)
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * removeRef and replaceRef change no table; both fail before any lookup of their arguments.
   */
  public boolean removeRef(Object obj)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public boolean replaceRef(Object oldRef, Object newRef)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * The object is not written, and no reference state is reset around it.
   */
  public void writeStreamingObject(Object object)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * startPacket and endPacket keep no packet length or offset, so an unmatched call leaves nothing
   * inconsistent.
   */
  public void startPacket()
          throws IOException {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void endPacket()
          throws IOException {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    
  }

  
  /**
   * The three printString overloads and printLenString all fail before any character is read, so
   * surrogate pairs and empty strings need no handling.
   */
  public void printLenString(String v)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void printString(String v)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void printString(String v, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * As with writeString(char[], int, int), no bounds check happens, so bad indexes are not
   * reported as IndexOutOfBoundsException.
   */
  public void printString(char[] v, int offset, int length)
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Marked final, so a subclass cannot replace this throwing body with a working flush.
   */
  public final void flush()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * Also final; both flush paths fail in the same way and no buffered bytes exist to lose.
   */
  public final void flushBuffer()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Throws instead of closing. A finally block that calls close() will raise this RuntimeException
   * and, if the try block already threw, that earlier exception is replaced by this one.
   */
  public void close()
    throws IOException
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  /**
   * free, resetReferences and reset each throw, so an output cannot be returned to a reusable
   * state through them.
   */
  public void free()
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }

  
  public void resetReferences()
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  public void reset()
  {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output was loaded by " + HSFHessian2Output.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * A non-static inner class, so each instance needs an enclosing HSFHessian2Output; since that
   * class's only constructor throws, no enclosing instance can be built.
   */
  class BytesOutputStream extends OutputStream
  {
    
      /**
       * write(int) is the single abstract method of OutputStream; overriding it is what lets this
       * class be concrete.
       */
      @Override
      public void write(int b) throws IOException {
        // The message uses the binary name with '$', the form the JVM gives nested classes, and
        // reports the loader of BytesOutputStream itself.
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output$BytesOutputStream was loaded by " + BytesOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
      }

      /**
       * Overrides the default bulk write, which would otherwise call write(int) once per byte;
       * both paths now throw.
       */
      @Override
    public void write(byte[] buffer, int offset, int length)
      throws IOException
    {
        throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output$BytesOutputStream was loaded by " + BytesOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
      /**
       * OutputStream.close does nothing by default, so overriding it makes closing this stream
       * fail instead of being a silent no-op.
       */
      @Override
      public void close() throws IOException {
          throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output$BytesOutputStream was loaded by " + BytesOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
      }
  }
}
