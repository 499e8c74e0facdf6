/*
 * Base for deployments that holds the file or directory each one acts on, set once at
 * construction.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

import java.io.File;

public abstract class AbstractDeployment implements Deployment {
	protected File deployingPath;
	
	protected AbstractDeployment(File deployingPath) {
		super();
		this.deployingPath = deployingPath;
	}

	public File getDeployingPath() {
		return deployingPath;
	}
	
}
