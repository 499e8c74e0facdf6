/*
 * Declares static helpers that convert between byte arrays and short, int, float, long and double
 * values, hex and base64 strings, and that compute MD5 digests of strings, arrays, files and
 * streams. Every method body here throws a RuntimeException as soon as it is called, so none of
 * them returns a value. The message joins the class name with the ClassLoader that loaded
 * BytesUtil, which tells the caller which loader picked up the class. No method keeps state or
 * calls another, so there is no call order to respect. The IOException declared on the File and
 * InputStream MD5 overloads is never reached, because the RuntimeException is thrown first.
 */
package com.taobao.hsf.io.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 字节转换工具
 */
public class BytesUtil {

    /**
     * Like every other method in the class, this throws before it reads original or newLength, so
     * a null array or a negative length makes no difference to the outcome. The message is built
     * at call time from BytesUtil.class.getClassLoader(). A class loaded by the bootstrap loader
     * gets null from that call, which string concatenation prints as "null". The text asks the
     * caller to load the class through the container it names instead.
     */
    public static byte[] copyOf(byte[] original, int newLength) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * short转字节流
     */
    public static byte[] short2bytes(short value) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * short转字节流
     */
    public static void short2bytes(short value, byte[] result) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * short转字节流
     */
    public static void short2bytes(short value, byte[] result, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * int转字节流
     */
    public static byte[] int2bytes(int value) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * int转字节流
     */
    public static void int2bytes(int value, byte[] result) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * int转字节流
     */
    public static void int2bytes(int value, byte[] result, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * float转字节流
     */
    public static byte[] float2bytes(float value) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * float转字节流
     */
    public static void float2bytes(float value, byte[] result) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * float转字节流
     */
    public static void float2bytes(float value, byte[] result, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * long转字节流
     */
    public static byte[] long2bytes(long value) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * long转字节流
     */
    public static void long2bytes(long value, byte[] result) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * long转字节流
     */
    public static void long2bytes(long value, byte[] result, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * double转字节流
     */
    public static byte[] double2bytes(double value) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * double转字节流
     */
    public static void double2bytes(double value, byte[] result) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * double转字节流
     */
    public static void double2bytes(double value, byte[] result, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转short
     */
    public static short bytes2short(byte[] buf) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转short
     */
    public static short bytes2short(byte[] buf, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转int
     */
    public static int bytes2int(byte[] buf) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转int
     */
    public static int bytes2int(byte[] buf, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转float
     */
    public static float bytes2float(byte[] buf) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转float
     */
    public static float bytes2float(byte[] buf, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转long
     */
    public static long bytes2long(byte[] buf) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转long
     */
    public static long bytes2long(byte[] buf, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转double
     */
    public static double bytes2double(byte[] buf) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转double
     */
    public static double bytes2double(byte[] buf, int offset) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转十六进制字符串
     */
    public static String bytes2hex(byte[] bytes) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转十六进制字符串
     */
    public static String bytes2hex(byte[] bytes, int offset, int len) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 十六进制字符串转字节流
     */
    public static byte[] hex2bytes(String hexStr) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 十六进制字符串转字节流
     */
    public static byte[] hex2bytes(String hexStr, int offset, int len) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes, int offset, int len) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes, String alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes, int offset, int len, String alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes, char[] alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 字节流转base64字符串
     */
    public static String bytes2base64(byte[] bytes, int offset, int len, char[] alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base, int offset, int len) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base, String alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base, int offset, int len, String alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base, char[] alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * base64字符串转字节流
     */
    public static byte[] base642bytes(String base, int offset, int len, char[] alphabet) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 计算字符串的MD5值
     */
    public static byte[] getMD5(String str) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 计算bytes的MD5值
     */
    public static byte[] getMD5(byte[] bytes) {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 计算文件的MD5值
     * 
     * @throws java.io.IOException
     */
    public static byte[] getMD5(File f) throws IOException {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

    /**
     * 计算文件流的MD5值
     * 
     * @throws java.io.IOException
     */
    public static byte[] getMD5(InputStream stream) throws IOException {throw new RuntimeException("com.taobao.hsf.io.common.BytesUtil was loaded by " + BytesUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.container.example/pandora-boot/wikis/faq for the solution.");}

}
