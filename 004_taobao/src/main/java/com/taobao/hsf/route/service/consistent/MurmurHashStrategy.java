/*
 * Implements HashStrategy under the name "murmur", but the constructor and getHashCode both throw
 * a RuntimeException whose message names this class and its class loader, so no hash is computed.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

@Name("murmur")
public class MurmurHashStrategy implements HashStrategy
{
    public MurmurHashStrategy()
    {
        throw new RuntimeException(new StringBuilder().append(MurmurHashStrategy.class.getName()).append(" was loaded by ").append(MurmurHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Never reached on an instance because construction fails first; the key is not read, so null
     * gives the same exception.
     */
    @Override
    public int getHashCode(String key)
    {
        throw new RuntimeException(new StringBuilder().append(MurmurHashStrategy.class.getName()).append(" was loaded by ").append(MurmurHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
