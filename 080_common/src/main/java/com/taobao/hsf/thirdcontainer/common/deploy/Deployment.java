/*
 * Two-step lifecycle of deploy, then undeploy, each reporting failure as DeploymentException.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

public interface Deployment {
	void deploy() throws DeploymentException;
	void undeploy() throws DeploymentException;
}
