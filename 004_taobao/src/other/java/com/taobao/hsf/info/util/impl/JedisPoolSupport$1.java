/*
 * A GovernanceListener whose process callback receives host and port strings, ignores them and
 * always throws a RuntimeException naming this class's loader, so no host or port update is acted
 * on.
 */
package com.taobao.hsf.info.util.impl;

import com.taobao.hsf.governance.GovernanceListener;

class JedisPoolSupport$1 implements GovernanceListener {

    @Override
    public void process(String hosts, String ports) {
        throw new RuntimeException("com.taobao.hsf.info.util.impl.JedisPoolSupport$1"
                + " was loaded by " + JedisPoolSupport$1.class.getClassLoader() + ", " + "it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to " + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
