/*
 * Offers a charset constant, getSlot and two getCRC16 overloads, but the constructor and each
 * static method throw a RuntimeException naming the class and its class loader. Callers of the
 * static methods therefore fail on their first call, even without creating an instance.
 */
package com.taobao.hsf.route.service.consistent;

import java.nio.charset.Charset;

@Deprecated
public class HSFCRC16
{
    public static final String CHARSET_STR = "UTF-8";
    /**
     * Unlike CHARSET_STR, this field has no initializer, so it stays null unless some other code
     * assigns it.
     */
    public static Charset CHARSET;

    public HSFCRC16()
    {
        throw new RuntimeException(new StringBuilder().append(HSFCRC16.class.getName()).append(" was loaded by ").append(HSFCRC16.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * Throws without reading key, so no slot number is returned for any input.
     */
    public static int getSlot(String key)
    {
        throw new RuntimeException(new StringBuilder().append(HSFCRC16.class.getName()).append(" was loaded by ").append(HSFCRC16.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    /**
     * The byte array is never read; null or empty input ends in the same exception.
     */
    public static int getCRC16(byte[] bytes)
    {
        throw new RuntimeException(new StringBuilder().append(HSFCRC16.class.getName()).append(" was loaded by ").append(HSFCRC16.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }

    public static int getCRC16(String key)
    {
        // Also throws before reading key, so the String form cannot be used to reach a checksum.
        throw new RuntimeException(new StringBuilder().append(HSFCRC16.class.getName()).append(" was loaded by ").append(HSFCRC16.class.getClassLoader()).append(", it should be loaded by Pandora Container").append(". Can not load this fake sdk class").append(". please refer to ").append("http://gitlab.example/middleware-container/pandora-boot/wikis/faq").append(" for the solution.").toString());
    }
}
