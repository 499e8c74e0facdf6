/*
 * getSlot and the String overload both reach the byte-array loop, and keys are encoded with a
 * fixed UTF-8 charset, so equal strings get equal CRCs on any platform.
 */
package com.taobao.hsf.route.service.consistent;

import java.nio.charset.Charset;

/**
 * CRC16 (polynomial 0x1021, initial value 0) of a key, and the key's slot among 16384.
 */
@Deprecated
public class HSFCRC16
{
    public static final String CHARSET_STR = "UTF-8";
    public static Charset CHARSET = Charset.forName(CHARSET_STR);

    public static int getSlot(String key)
    {
        // Keeps the low 14 bits: a CRC of 40000 gives slot 40000 & 16383 = 7232.
        return getCRC16(key) & 16383;
    }

    public static int getCRC16(byte[] bytes)
    {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // Left shifts can push bits past bit 15; the mask keeps the result in 0..65535.
        return crc & 0xFFFF;
    }

    public static int getCRC16(String key)
    {
        return getCRC16(key.getBytes(CHARSET));
    }
}
