/*
 * Implements HashStrategy under the name "crc", but the constructor, both static getCRC16
 * overloads and getHashCode all throw a RuntimeException instead of returning a value. The message
 * is built from the class name and the class loader that loaded this class, so the stack trace
 * shows which loader supplied it. Because the constructor throws, getHashCode can never be reached
 * on an instance.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

@Name("crc")
public class CRCHashStrategy implements HashStrategy
{
    public CRCHashStrategy()
    {
        throw new RuntimeException(new StringBuilder().append(CRCHashStrategy.class.getName()).append(" was loaded by ").append(CRCHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Static, so it can be called without an instance, yet it throws rather than returning a
     * checksum; the byte array is never read.
     */
    public static int getCRC16(byte[] bytes)
    {
        throw new RuntimeException(new StringBuilder().append(CRCHashStrategy.class.getName()).append(" was loaded by ").append(CRCHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Throws without reading key, so a null key gives this RuntimeException rather than a
     * NullPointerException.
     */
    public static int getCRC16(String key)
    {
        throw new RuntimeException(new StringBuilder().append(CRCHashStrategy.class.getName()).append(" was loaded by ").append(CRCHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    @Override
    public int getHashCode(String key)
    {
        throw new RuntimeException(new StringBuilder().append(CRCHashStrategy.class.getName()).append(" was loaded by ").append(CRCHashStrategy.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
