package com.taobao.hsf.thirdcontainer.common.deploy;

/**
 * A deployment that could not be deployed or undeployed. Unchecked: SpringAppClassLoader's
 * constructor lets the one from HSFDeployment.addAppClassLoader pass.
 */
public class DeploymentException extends RuntimeException {

	public DeploymentException(String message) {
		super(message);
	}

	public DeploymentException(String message, Throwable cause) {
		super(message, cause);
	}
}
