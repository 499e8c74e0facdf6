/*
 * Declares a write-queue command type whose equals, hashCode and toString each throw a
 * RuntimeException that names the class and the loader that loaded it. The command therefore
 * cannot be compared, hashed or printed.
 */
package com.taobao.hsf.io.netty.h2;

final class CancelServerStreamCommand extends WriteQueue.AbstractQueuedCommand {
	/**
	 * Because equals and hashCode both throw, putting this command in a hash-based collection or
	 * checking it for equality fails at the first such call.
	 */
	public boolean equals(Object o) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.CancelServerStreamCommand was loaded by "
				+ CancelServerStreamCommand.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq "
				+ "for the solution.");
	}

	public int hashCode() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.CancelServerStreamCommand was loaded by "
				+ CancelServerStreamCommand.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq "
				+ "for the solution.");
	}

	public String toString() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.CancelServerStreamCommand was loaded by "
				+ CancelServerStreamCommand.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
				+ "http://docs.example/faq "
				+ "for the solution.");
	}
}
