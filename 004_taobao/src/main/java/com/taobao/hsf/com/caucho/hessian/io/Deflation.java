/*
 * Every constructor and method declared here, including those of the two nested stream classes,
 * throws a RuntimeException instead of doing work, so no call through this type returns normally.
 * Each message is built at throw time from the class name and the result of getClassLoader() on
 * the declaring class, and it states which loader was expected; a null loader prints as "null"
 * through string concatenation. The public envelope and stream signatures remain, so callers
 * compile against them. The failure then surfaces at the first call, which is normally
 * construction.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.HessianEnvelope;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.Hessian2Input;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Deflation
  extends HessianEnvelope
{
  public Deflation()
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation was loaded by " + Deflation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * wrap declares IOException, but what it throws is unchecked, so a caller's catch of IOException
   * does not intercept it, and no Hessian2Output is ever returned.
   */
  public Hessian2Output wrap(Hessian2Output out)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation was loaded by " + Deflation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  public Hessian2Input unwrap(Hessian2Input hIn)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation was loaded by " + Deflation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Like unwrap, unwrapHeaders throws before reading anything from hIn, so the input is left at
   * the position the caller passed in.
   */
  public Hessian2Input unwrapHeaders(Hessian2Input hIn)
    throws IOException
  {
    throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation was loaded by " + Deflation.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
  
  /**
   * Neither nested stream class declares a constructor, so the implicit one runs without throwing.
   * An instance can be created within the package, and the failure moves to its first read or
   * close.
   */
  static class DeflateInputStream
    extends InputStream
  {
    public int read()
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateInputStream was loaded by " + DeflateInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * InputStream.read(byte[]) delegates to this three-argument form, so the single-array overload
     * fails the same way.
     */
    public int read(byte[] buffer, int offset, int length)
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateInputStream was loaded by " + DeflateInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Because close throws, a try-with-resources block over this stream raises this exception on
     * exit; if the body had already thrown, this one is attached to it as suppressed.
     */
    public void close()
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateInputStream was loaded by " + DeflateInputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
  
  static class DeflateOutputStream
    extends OutputStream
  {
    public void write(int ch)
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateOutputStream was loaded by " + DeflateOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * OutputStream.write(byte[]) forwards here with offset zero and the full length, so every bulk
     * write throws, even when len is 0.
     */
    public void write(byte[] buf, int off, int len)
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateOutputStream was loaded by " + DeflateOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public void close()
      throws IOException
    {
      throw new RuntimeException("com.taobao.hsf.com.caucho.hessian.io.Deflation$DeflateOutputStream was loaded by " + DeflateOutputStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
  }
}
