/*
 * Declares a HashStrategy named "ketama" whose constructor, static computeMd5 and getHashCode all
 * throw a RuntimeException naming the class and its class loader. As a result, this class yields
 * neither an MD5 digest nor a hash value, and construction fails before getHashCode could run.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

@Name("ketama")
public class KetamaHashStrategy implements HashStrategy
{
    public KetamaHashStrategy()
    {
        throw new RuntimeException(new StringBuilder().append(KetamaHashStrategy.class.getName()).append(" was loaded by ").append(KetamaHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Static, so it can be reached without constructing the class, yet it throws the same
     * exception and returns no bytes; key is never read.
     */
    public static byte[] computeMd5(String key)
    {
        throw new RuntimeException(new StringBuilder().append(KetamaHashStrategy.class.getName()).append(" was loaded by ").append(KetamaHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Reachable only on an existing instance, which the throwing constructor prevents.
     */
    @Override
    public int getHashCode(String key)
    {
        throw new RuntimeException(new StringBuilder().append(KetamaHashStrategy.class.getName()).append(" was loaded by ").append(KetamaHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
