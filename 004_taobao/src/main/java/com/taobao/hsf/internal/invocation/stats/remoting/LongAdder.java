package com.taobao.hsf.internal.invocation.stats.remoting;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

/**
 * Every public member throws a RuntimeException naming this class's loader. The counting behaviour
 * described in the method comments applies only when Pandora Container loads the class; this body
 * never performs it.
 */
@GwtCompatible(emulated = true)
public final class LongAdder extends Striped64 implements Serializable, LongAddable {

    public LongAdder() {
        // The if (true) always fires, so every construction ends in this exception and this
        // constructor never produces an instance.
        if (true)
            throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This throws AbstractMethodError, which is an Error, unlike the RuntimeException thrown
     * everywhere else. Handlers that catch only RuntimeException won't intercept it, and it
     * carries no class loader message.
     */
    protected long fn(long currentBase, long x) {
        throw new AbstractMethodError();
    }

    /**
     * 累加指定值
     */
    @Override
    public void add(long x) {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Equivalent to {@code add(1)}.
     */
    @Override
    public void increment() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Equivalent to {@code add(-1)}.
     */
    public void decrement() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * By the documented contract, sum is the value that longValue, toString and the numeric
     * conversions report. Here it throws like every other member, so none of those yield a number.
     */
    @Override
    public long sum() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public void reset() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Equivalent in effect to
     * {@link #sum} followed by {@link #reset}. This method may
     * apply for example during quiescent points between
     * multithreaded computations.  If there are updates concurrent
     * with this method, the returned value is <em>not</em> guaranteed
     * to be the final value occurring before the reset.
     *
     * @return the sum
     */
    public long sumThenReset() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the String representation of the {@link #sum}.
     * @return the String representation of the {@link #sum}
     */
    @Override
    public String toString() {
        // A throwing toString means string concatenation or logging of a LongAdder fails with this
        // exception.
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Equivalent to {@link #sum}.
     *
     * @return the sum
     */
    @Override
    public long longValue() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the {@link #sum} as an {@code int} after a narrowing
     * primitive conversion.
     */
    @Override
    public int intValue() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the {@link #sum} as a {@code float}
     * after a widening primitive conversion.
     */
    @Override
    public float floatValue() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns the {@link #sum} as a {@code double} after a widening
     * primitive conversion.
     */
    @Override
    public double doubleValue() {
        throw new RuntimeException(LongAdder.class.getName() + " was loaded by " + LongAdder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
