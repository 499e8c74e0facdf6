/*
 * A ThreadLocal of Kryo whose initialValue throws; ThreadLocal.get() calls initialValue on first
 * use in a thread, and since nothing is stored, each later get() throws again.
 */
package com.taobao.hsf.serialize.kryo;

import com.esotericsoftware.kryo.Kryo;

/**
 * Kryo池化缓存
 */
final
class KryoUtils$1 extends ThreadLocal<Kryo> {
            @Override
           protected Kryo initialValue () {
                throw new RuntimeException("com.taobao.hsf.serialize.kryo.KryoUtils$1 was loaded by " + com.taobao.hsf.serialize.kryo.KryoUtils$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
            }
        }
