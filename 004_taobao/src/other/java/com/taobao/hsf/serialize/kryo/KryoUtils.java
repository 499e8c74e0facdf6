/*
 * getKryo throws a RuntimeException naming KryoUtils's class loader on every call, so no thread
 * ever gets a Kryo from this class.
 */
package com.taobao.hsf.serialize.kryo;

import com.esotericsoftware.kryo.Kryo;

public
class KryoUtils {
   public static Kryo getKryo() {
       throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoUtils was loaded by " + com.taobao.hsf.serialize.kryo.KryoUtils.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
