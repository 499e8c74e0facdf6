/*
 * Extends PandoletSupport with read-only metrics accessors for provider invocations, a business
 * thread pool and connections, plus a name, but none of them reports a value. The constructor and
 * every method throw a RuntimeException that names this class's loader and says the class should
 * be loaded by a container. The superclass constructor runs first, implicitly, and only then does
 * this constructor throw, so creating an instance fails after the superclass setup.
 */
package com.taobao.hsf.pandora.pandolet;

import com.taobao.pandora.pandolet.domain.PandoletSupport;

public class MetricsPandolet extends PandoletSupport {

    public MetricsPandolet() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An instance method like this cannot be reached through normal construction, because the
     * constructor throws. Even if it were reached, it throws before producing a long.
     */
    public long providerInvokeTotalCount() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No unit for the elapsed time is stated anywhere, because the method throws before any value
     * exists.
     */
    public long providerElapseTime() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The four pool accessors return int, while the counters return long. Each still throws before
     * producing a number.
     */
    public int bizCorePoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public int bizPoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public int bizMaximumPoolSize() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The active count also throws, and no pool is read here.
     */
    public int bizActiveCount() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The consumer and provider connection counts are longs, and both throw the same message.
     */
    public long consumerConnection() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public long providerConnection() {
        throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * getName throws too, so a caller that needs this object's name gets the exception instead.
	 */
	public String getName() {
		// The message begins with the fully qualified class name as a literal, so it stays
		// accurate only while the class is not renamed or moved.
		throw new RuntimeException("com.taobao.hsf.pandora.pandolet.MetricsPandolet was loaded by " + MetricsPandolet.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
	}
}
