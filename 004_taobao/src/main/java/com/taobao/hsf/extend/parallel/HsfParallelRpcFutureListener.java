/*
 * HsfParallelRpcFutureListener's only callback, onSetFuture, throws a RuntimeException whose
 * message includes the class loader that loaded this class, so any future-set notification sent
 * here fails at once.
 */
package com.taobao.hsf.extend.parallel;

import com.taobao.hsf.tbremoting.invoke.HSFFutureListener;

class HsfParallelRpcFutureListener implements HSFFutureListener {
    @Override
    public void onSetFuture() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.extend.parallel.HsfParallelRpc$1 was loaded by ").append(HsfParallelRpcFutureListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
