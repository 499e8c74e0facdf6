/*
 * Declares Kryo-based serialization through the Serializer methods, but none of them touches
 * KryoUtils or a Kryo instance: the constructor and every method throw a RuntimeException naming
 * KryoSerializer's class loader. Because construction fails, an instance to call the other methods
 * on cannot be obtained with new.
 */
package com.taobao.hsf.serialize.kryo;

import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

/**
 * Kryo序列化
 *
 */
public
class KryoSerializer implements Serializer {
   /**
    * Throwing in the constructor stops the object from existing, so nothing partly built is left
    * behind.
    */
   public KryoSerializer() {
       throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 序列化
    *
    * @param obj 待序列化的对象
    * @return 序列化数据
    */
   @Override
   public byte[] serialize(Object obj, Stream stream) throws Exception {
       // No byte array is returned; a null obj fails exactly as a real object does.
       throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 反序列化
    *
    * @param data  bytes数据
    * @param clazz 反序列化成类型
    * @return 反序列化对象
    */
   @Override
   public Object deserialize(byte[] data, Class<?> clazz, Stream stream) throws Exception {
       // The class argument steers nothing, since the throw comes before any use of it.
       throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 反序列化
    *
    * @param data bytes数据
    * @return 反序列化对象
    */
   @Override
   public Object deserialize(byte[] data, Stream stream) throws Exception {
        // The one-argument form ends the same way, so callers cannot fall back to it.
        throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 获取序列化方式名字
    *
    * @return 序列化方式名字
    */
   @Override
   public String name() {
        // No name string is produced; the message names KryoSerializer's loader instead.
        throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

    /**
     * 获取序列化方式类型
     *
     * @return 序列化方式类型
     */
    @Override
    public byte type() {
        // No type byte is produced; like name(), it throws on every call.
        throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoSerializer was loaded by " + com.taobao.hsf.serialize.kryo.KryoSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
