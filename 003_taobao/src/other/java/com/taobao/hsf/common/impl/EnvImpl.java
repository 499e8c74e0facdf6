/*
 * Implements the Env interface's getters for version, run mode, password, host names, ports, core
 * count and the mesh flag, yet each method and the constructor throws a RuntimeException whose
 * message includes the class loader of this class. No field holds state, so the methods share
 * nothing, and no order of calls changes the outcome, since the constructor throws before any
 * instance exists to call them on.
 */
package com.taobao.hsf.common.impl;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.common.RunMode;

public class EnvImpl implements Env {

    /**
     * Every Env method here needs an instance, so this constructor is the first place where use of
     * the class fails; the message carries the class loader, so the loader that was used can be
     * read from the stack trace.
     */
    public EnvImpl() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getHSFVersion() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public RunMode getRunMode() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getPassword() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getPubHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getBindHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getPubPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getBindPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getHttpPubPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getHttpBindPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getH2PubPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getH2BindPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getCoreNum() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean inMeshMode() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setMeshMode(boolean meshMode) {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
