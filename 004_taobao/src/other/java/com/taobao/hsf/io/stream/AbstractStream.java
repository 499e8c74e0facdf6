/*
 * Base of both stream kinds, carrying a volatile disabled flag and the close, enable, disable,
 * attribute map and isDisabled operations. Each of these throws a RuntimeException naming the
 * class and its loader. The constructor throws too, so every subclass construction fails here
 * before the subclass body runs.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.util.ConcurrentAttributeMap;

public abstract class AbstractStream implements Stream {
	/**
	 * Declared volatile, so a change made on one thread would be seen by others, yet no shown
	 * method reads or writes it.
	 */
	protected volatile boolean disabled;

	public AbstractStream() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void close() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Enable and disable are Stream operations, and neither one touches the disabled field here.
	 */
	@Override
    public void enable() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public ConcurrentAttributeMap attributeMap() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

	@Override
    public void disable() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * closeChannel and isWritable are left abstract, and no shown body calls them.
	 */
	protected abstract void closeChannel();

	protected abstract boolean isWritable();

    /**
     * Public but not part of Stream, so callers need an AbstractStream reference to reach it.
     */
    public boolean isDisabled() {
		// never reach here.
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * It has no never-reach comment, but it throws the same message as the other members.
	 */
	@Override
	public String toString() {
        throw new RuntimeException(AbstractStream.class.getName() + " was loaded by " + AbstractStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}
}
