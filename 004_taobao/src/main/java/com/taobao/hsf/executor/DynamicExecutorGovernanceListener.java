/*
 * Implements a GovernanceListener whose single method, process, throws a RuntimeException naming
 * this class's loader.
 */
package com.taobao.hsf.executor;

import com.taobao.hsf.governance.GovernanceListener;

class DynamicExecutorGovernanceListener implements GovernanceListener {

	/**
	 * Both key and content are ignored, so any governance update delivered here fails with the
	 * RuntimeException.
	 */
	@Override
	public void process(String key, String content) {
		throw new RuntimeException(
				"com.taobao.hsf.executor.DynamicExecutorManager$1 was loaded by " + DynamicExecutorGovernanceListener.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.middleware.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}
}
