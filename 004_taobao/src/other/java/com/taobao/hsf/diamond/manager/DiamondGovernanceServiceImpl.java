/*
 * Declares an implementation of GovernanceService and ApplicationModelAware, yet the constructor
 * and every method throw a RuntimeException naming this class and its class loader. No state is
 * kept, so call order does not matter: construction already fails, and each method fails the same
 * way whatever its arguments, nulls and listeners included. The message is built anew by
 * concatenation at each throw, and a null loader prints as "null".
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.model.ApplicationModel;

/**
 * Loading the class and reading its annotations runs no constructor. Failure comes only when an
 * instance is created.
 */
@Name("diamond")
public class DiamondGovernanceServiceImpl implements GovernanceService, ApplicationModelAware {
    /**
     * Because construction throws, none of the instance methods below can be reached on a real
     * object.
     */
    public DiamondGovernanceServiceImpl() {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This getConfig overload takes a listener, but the listener is never called back. The
     * exception reaches the caller synchronously.
     */
    public void getConfig(String s, String s1, String s2, GovernanceListener governanceListener, String s3) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The two-argument unRegister has no listener parameter and removes nothing before throwing.
     */
    public void unRegister(String s, String s1) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload also takes the listener, but ignores it before throwing.
     */
    public void unRegister(String s, String s1, GovernanceListener governanceListener) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This getConfig overload takes a long and declares a String result, but it never returns a
     * value, not even null.
     */
    public String getConfig(String s, String s1, String s2, long l, String s3) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * register accepts a listener but never records it, so a later unRegister has nothing to
     * match.
     */
    public void register(String s, String s1, GovernanceListener governanceListener, String s2) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getConfigSync has the same parameters as the listener overload of getConfig and fails at
     * once in the same way.
     */
    public void getConfigSync(String s, String s1, String s2, GovernanceListener governanceListener, String s3) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The application model is neither stored nor inspected before the exception is thrown.
     */
    public void setApplicationModel(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.diamond.manager.DiamondGovernanceServiceImpl was loaded by " + DiamondGovernanceServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
