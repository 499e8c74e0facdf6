/*
 * Declares the consumer-level subtype of BaseLevel, whose constructor and toString both throw a
 * RuntimeException naming ConsumerLevel's class loader.
 */
package com.taobao.hsf.tps.model.threshold;

public class ConsumerLevel extends BaseLevel {

    public ConsumerLevel(String name, int rate, int timeWindow, int burst) {
        // Super-call arguments are evaluated before the superclass constructor runs, so the helper
        // throws with ConsumerLevel in the message and the zeros are never passed.
        super(fakeClassError(), 0, 0, 0);
    }

    // Throws before the BaseLevel constructor can run.
    private static String fakeClassError() {
        // Declared to return String so it fits the super call; ending in throw, it needs no return
        // statement.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ConsumerLevel was loaded by ").append(ConsumerLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ConsumerLevel was loaded by ").append(ConsumerLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
