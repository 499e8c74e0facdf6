/*
 * Implements Serializer with serialize, deserialize with and without a target class, name and
 * type, and each of these, like the constructor, throws a RuntimeException whose message names the
 * class loader of FastjsonSerializer. No state is held and no JSON library is called here, so
 * every path ends in that exception.
 */
package com.taobao.hsf.serialize.json;

import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;

public
class FastjsonSerializer implements Serializer {
   /**
    * The message is built with getClassLoader(), which yields null for a class from the bootstrap
    * loader, and then reads "loaded by null".
    */
   public FastjsonSerializer() {
       throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 序列化
    *
    * @param obj 待序列化的对象
    * @return 序列化数据
    */
   @Override
   public byte[] serialize(Object obj, Stream stream) throws Exception {
       // The Stream argument is ignored, so no bytes are written to it before the throw.
       throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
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
       // An empty data array with a target class throws the same as any other input; no
       // empty-input case is treated apart.
       throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 反序列化
    *
    * @param data bytes数据
    * @return 反序列化对象
    */
   @Override
   public Object deserialize(byte[] data, Stream stream) throws Exception {
        // Without clazz the result type is left open, but no object is produced either way.
        throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * 获取序列化方式名字
    *
    * @return 序列化方式名字
    */
   @Override
   public String name() {
        // name() and type() return nothing, so this format never exposes an identifier.
        throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

    /**
     * 获取序列化方式类型
     *
     * @return 序列化方式类型
     */
    @Override
    public byte type() {
        throw new RuntimeException("com.taobao.hsf.serialize.json.FastjsonSerializer was loaded by " + com.taobao.hsf.serialize.json.FastjsonSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
