/*
 * Subclass of ManagerListenerAdapter whose only callback throws a RuntimeException naming this
 * class's class loader.
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.diamond.manager.ManagerListenerAdapter;

class DiamondGovernanceServiceImpl$1  extends ManagerListenerAdapter {
    /**
     * Throws whatever configInfo holds, including null, so no received value is ever processed.
     */
    public void receiveConfigInfo(String configInfo) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl$1 was loaded by " + DiamondGovernanceServiceImpl$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
