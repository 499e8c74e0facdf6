/*
 * Package-private holder whose only query, finished, throws a RuntimeException naming its class
 * loader instead of answering true or false.
 */
package com.taobao.hsf.warmup;

class WarmUpInfo {
    public boolean finished() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpInfo was loaded by ").append(WarmUpInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
