/*
 * Declares a HashStrategy named "native" whose constructor and getHashCode both throw a
 * RuntimeException naming the class and its class loader, so no hash value is produced here.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

@Name("native")
public class JdkHashCodeStrategy implements HashStrategy
{
    public JdkHashCodeStrategy()
    {
        throw new RuntimeException(new StringBuilder().append(JdkHashCodeStrategy.class.getName()).append(" was loaded by ").append(JdkHashCodeStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Unreachable on an instance because construction already fails; the key is never read, so
     * null gives the same exception.
     */
    @Override
    public int getHashCode(String key)
    {
        throw new RuntimeException(new StringBuilder().append(JdkHashCodeStrategy.class.getName()).append(" was loaded by ").append(JdkHashCodeStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
