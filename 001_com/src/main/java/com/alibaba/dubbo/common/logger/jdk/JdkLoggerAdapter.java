/*
 * Implements the com.alibaba LoggerAdapter contract while using org.apache.dubbo Level and Logger
 * types in its signatures, and every constructor and method throws a RuntimeException. The message
 * names the class loader that loaded JdkLoggerAdapter and says the class should come from the
 * container it names. Because the no-argument constructor throws, creating the adapter
 * reflectively fails at once, and no later call is reached. No logger cache, level or file is
 * held, so getter and setter pairs do not share state.
 */
package com.alibaba.dubbo.common.logger.jdk;

import org.apache.dubbo.common.logger.Level;
import org.apache.dubbo.common.logger.Logger;
import com.alibaba.dubbo.common.logger.LoggerAdapter;

import java.io.File;

public class JdkLoggerAdapter implements LoggerAdapter {
    /**
     * The no-argument constructor runs nothing but the throw, so code that instantiates the
     * adapter by reflection gets the RuntimeException, wrapped by whatever reflective call made
     * it.
     */
    public JdkLoggerAdapter() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither getLogger overload builds a JdkLogger; both throw before reading the key, so Class
     * and String keys fail alike.
     */
    @Override
    public Logger getLogger(Class<?> key) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Logger getLogger(String key) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getLevel returns the org.apache.dubbo Level, not the empty enum of the com.alibaba package,
     * but it throws before returning either.
     */
    @Override
    public Level getLevel() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setLevel keeps nothing, so a later getLevel cannot return the value given here; both calls
     * throw.
     */
    @Override
    public void setLevel(Level level) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getFile and setFile form a pair with no backing field, and each throws, whether or not the
     * other ran first or was given a null File.
     */
    @Override
    public File getFile() {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setFile(File file) {
        throw new RuntimeException("com.alibaba.dubbo.common.logger.jdk.JdkLoggerAdapter was loaded by " + JdkLoggerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
