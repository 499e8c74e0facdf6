/*
 * Implements HashStrategy under the name "fnv", but both the constructor and getHashCode throw a
 * RuntimeException whose message names this class and its class loader, so no hash is produced
 * here.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

@Name("fnv")
public class FnvHashStrategy implements HashStrategy
{
    public FnvHashStrategy()
    {
        throw new RuntimeException(new StringBuilder().append(FnvHashStrategy.class.getName()).append(" was loaded by ").append(FnvHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Unreachable through an instance, since construction already fails; any key, null included,
     * ends in the same exception.
     */
    @Override
    public int getHashCode(String key)
    {
        throw new RuntimeException(new StringBuilder().append(FnvHashStrategy.class.getName()).append(" was loaded by ").append(FnvHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
