/*
 * Implements the environment contract, covering the version, run mode, password, host names, ports
 * and core count, but the constructor and every getter throw a RuntimeException built from the
 * class name and this class's loader. Construction therefore never succeeds, and each getter
 * carries the same message in case it is reached some other way. No field holds state, and the
 * loader is read at throw time, so the message names whichever loader defined this copy of the
 * class.
 */
package com.taobao.hsf.common.impl;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.common.RunMode;

public class EnvImpl implements Env {


    /**
     * Throws before any state could be set up; string concatenation turns a null loader into the
     * text null instead of failing.
     */
    public EnvImpl() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a version string; a caller that reaches it gets the loader message instead.
     */
    @Override
    public String getHSFVersion() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * RunMode declares no constants, so a body here could only ever return null.
     */
    @Override
    public RunMode getRunMode() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws rather than yielding a password, so no password value is read or built here.
     */
    @Override
    public String getPassword() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getters for the local, published and bound hosts all throw the same message, so this
     * class resolves no host.
     */
    @Override
    public String getHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getPubHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getBindHost() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The port getters return int, but each one throws before any port value exists, so a caller
     * never receives a default such as zero.
     */
    @Override
    public int getPubPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getBindPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The HTTP port pair behaves the same as the plain published and bound ports.
     */
    @Override
    public int getHttpPubPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getHttpBindPort() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of reporting a processor count, so the runtime is never queried.
     */
    @Override
    public int getCoreNum() {
        throw new RuntimeException("com.taobao.hsf.common.impl.EnvImpl was loaded by " + EnvImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
