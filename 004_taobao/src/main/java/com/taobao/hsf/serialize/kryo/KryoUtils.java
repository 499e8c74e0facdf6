package com.taobao.hsf.serialize.kryo;

import com.esotericsoftware.kryo.Kryo;

import org.objenesis.strategy.StdInstantiatorStrategy;

/**
 * Kryo池化缓存: one Kryo a thread, since a Kryo is not thread-safe. Classes need no registration;
 * those without a no-argument constructor are made without calling one.
 */
public class KryoUtils {

    private static final ThreadLocal<Kryo> KRYOS = new ThreadLocal<Kryo>() {
        @Override
        protected Kryo initialValue() {
            Kryo kryo = new Kryo();
            kryo.setInstantiatorStrategy(new Kryo.DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
            return kryo;
        }
    };

    /**
     * The Kryo of this thread, resolving classes through the thread's context class loader.
     */
    public static Kryo getKryo() {
        Kryo kryo = KRYOS.get();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            kryo.setClassLoader(loader);
        }
        return kryo;
    }
}
