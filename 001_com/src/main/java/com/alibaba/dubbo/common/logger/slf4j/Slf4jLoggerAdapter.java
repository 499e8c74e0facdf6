/*
 * Implements the logger adapter interface, which has two logger lookups plus level and file
 * accessors, but the constructor and each of the six interface methods throw a RuntimeException
 * naming the class loader that loaded this class. Nothing is created, stored or read, so getLogger
 * never yields a logger, and setLevel or setFile have no effect beyond the exception.
 */
package com.alibaba.dubbo.common.logger.slf4j;

import org.apache.dubbo.common.logger.Level;
import org.apache.dubbo.common.logger.Logger;
import com.alibaba.dubbo.common.logger.LoggerAdapter;

import java.io.File;

public class Slf4jLoggerAdapter implements LoggerAdapter {
    public Slf4jLoggerAdapter() {
        // The public no-argument constructor throws, so any instantiation, whether direct or by
        // reflection, fails before a getter or setter can be reached.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Logger getLogger(String key) {
        // Both getLogger overloads throw before touching key, so a null or empty key gives the
        // same exception as any other.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Logger getLogger(Class<?> key) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Level getLevel() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setLevel(Level level) {
        // setLevel and setFile discard their argument unread; no level or file is recorded, and
        // the matching getters throw instead of returning a stored value.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public File getFile() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setFile(File file) {
        // This message names Slf4jLoggerAdapter rather than Slf4jLogger, so the exception shows
        // which of the two classes was reached first.
        throw new RuntimeException("com.alibaba.dubbo.common.logger.slf4j.Slf4jLoggerAdapter was loaded by "
            + Slf4jLoggerAdapter.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
