/*
 * Maps service names and method signatures to short index strings read from a properties file on
 * the classpath, and falls back to the given names when no entry exists. The file is loaded lazily
 * on the first lookup and kept for the life of the process, so changes need a restart. Service
 * lookups use the service name as key and take the first five characters of the value. Method
 * lookups use "service@method" as key and take the value from character five onward.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.log.LoggerInit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 读取service_indexes_for_HSF_1.4.9.1.properties 来获取本地缓存的方法列表
 *
 * 如果方法列表有变更，替换该文件，在重启本系统
 */
public final class ServiceIndexUtil {
    private static final Log LOGGER = LoggerInit.LOGGER;

    private static final String SERVICE_INDEX_FILE_NAME = "service_indexes_for_HSF_1.4.9.1.properties";
    private static Properties          indexes = null;

    public static final String getMethodIndex(String serviceName, String logMethodName) {
        if (serviceName == null || logMethodName == null) {
            return null;
        }

        // Everything from the first colon on is dropped, so "svc:1.0" is looked up as "svc".
        if (serviceName.contains(":")) {
            serviceName = StringUtils.substringBefore(serviceName, ":");
        }
        Object index = getIndexes().get(serviceName + "@" + logMethodName);

        if (index == null) {
            return logMethodName;
        }

        // A value such as "ABCDE12" yields "12"; a value shorter than five characters makes
        // substring throw StringIndexOutOfBoundsException.
        return ((String) index).substring(5);
    }

    public static final String getMethodIndex(String serviceName, String methodName,
                                              String[] methodArgSigs) {
        // The key is the method name, then "~" and one letter per argument, taken as the first
        // letter after the last dot, so "find" with java.lang.String and int becomes "find~Si".
        StringBuilder logMethodBuilder = new StringBuilder(methodName);

        // With no arguments the key is just the method name, without "~".
        if (methodArgSigs != null && methodArgSigs.length > 0) {
            logMethodBuilder.append("~");
            for (String argSig : methodArgSigs) {
                if (argSig.contains(".")) {
                    final int index = argSig.lastIndexOf(".")+1;
                    logMethodBuilder.append(argSig.charAt(index));
                } else {
                    logMethodBuilder.append(argSig.charAt(0));
                }
            }
        }

        return getMethodIndex(serviceName, logMethodBuilder.toString());
    }

    public static final String getServiceIndex(String serviceName) {
        if (serviceName == null) {
            return null;
        }

        if (serviceName.contains(":")) {
            serviceName = StringUtils.substringBefore(serviceName, ":");
        }

        Object index = getIndexes().get(serviceName);

        if (index == null) {
            return serviceName;
        }

        // The first five characters of the value are returned, so "ABCDE12" gives "ABCDE".
        return ((String) index).substring(0, 5);
    }

    /**
     * 懒加载索引文件
     */
    private static synchronized Properties getIndexes() {
        // Synchronized so that only one thread loads the file. A missing or unreadable file still
        // leaves a non-null, possibly empty Properties that is never reloaded, so lookups fall
        // back to the plain names.
        if (indexes == null) {
            InputStream in = ServiceIndexUtil.class.getClassLoader().getResourceAsStream(
                SERVICE_INDEX_FILE_NAME);
            indexes = new Properties();
            if (in == null) {
                LOGGER.warn("Read service index file error!");
                return indexes;
            }
            try {
                indexes.load(in);
            } catch (IOException e) {
                LOGGER.warn("Read service index file error!");
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    LOGGER.warn("Close service index file error!");
                }
            }
        }

        return indexes;
    }
}
