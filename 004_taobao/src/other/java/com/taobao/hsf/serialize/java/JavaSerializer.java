/*
 * Implements the Serializer contract of serialize, two forms of deserialize, name and type, yet
 * the constructor and each method throw a RuntimeException naming the class loader of
 * JavaSerializer. Because the constructor throws, no instance exists through new to call the rest
 * on; TopSerializer extends it and inherits that failure.
 */
package com.taobao.hsf.serialize.java;

import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

public class JavaSerializer implements Serializer {
   /**
    * RuntimeException is unchecked, so code that catches the declared Exception of these methods
    * would catch this one too, but construction fails before any such call.
    */
   public JavaSerializer() {
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 序列化
    *
    * @param obj 待序列化的对象
    * @return 序列化数据
    */
   @Override
   public byte[] serialize(Object obj, Stream stream) throws Exception {
       // Neither obj nor stream is read; a null or unserialisable object gives the same exception
       // as any other.
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 反序列化
    *
    * @param data  序列化数据
    * @param clazz 反序列化成类型
    * @return 反序列化对象
    */
   @Override
   public Object deserialize(byte[] data, Class<?> clazz, Stream stream) throws Exception {
       // The target clazz is never used, so no type check happens before the throw.
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 反序列化
    *
    * @param data 序列化数据
    * @return 反序列化对象
    */
   @Override
   public Object deserialize(byte[] data, Stream stream) throws Exception {
       // This overload without a class ends the same way as the one that takes a class.
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 获取序列化方式名字
    *
    * @return 序列化方式名字
    */
   @Override
   public String name() {
       // Neither name() nor type() yields a value, so nothing can tell this serializer apart by
       // them.
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 获取序列化方式类型
    *
    * @return 序列化方式类型
    */
   @Override
   public byte type() {
       throw new RuntimeException("com.taobao.hsf.serialize.java.JavaSerializer was loaded by " + com.taobao.hsf.serialize.java.JavaSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
