package com.taobao.hsf.app.spring.util;

/**
 * 异步调用的方法: a consumer method called as a future call, described in the form the consumer
 * bean's asyncallMethods take ("name:sayHello;type:future").
 */
public class AsyncMethod {

    private final String signature;

    private final AsyncType type;

    public AsyncMethod(String signature) {
        this.signature = signature;
        this.type = AsyncType.FUTURE;
    }

    @Override
    public String toString() {
        return "name:" + signature + ";type:" + type.name().toLowerCase();
    }

    private enum AsyncType {
        FUTURE
    }
}
