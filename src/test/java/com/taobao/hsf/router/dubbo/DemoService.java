package com.taobao.hsf.router.dubbo;

public interface DemoService {

    /**
     * The port of the provider that answered.
     */
    int port();

    /**
     * The value the consumer's RPCContext sent under the key; replies "reply" = value + "!".
     */
    String context(String key);

    /**
     * The "Secure-Key" attachment the call arrived with.
     */
    String secureKey();

    String fail();
}
