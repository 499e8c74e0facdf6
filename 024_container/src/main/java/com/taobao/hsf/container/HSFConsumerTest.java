/*
 * Base JUnit fixture that starts an HSF container around each test and runs the test with the
 * thread's context class loader set to the loader of the bundle holding the Spring consumer bean
 * class. setUp saves the caller's loader before swapping it, and tearDown puts it back and then
 * stops the container.
 */
package com.taobao.hsf.container;

import junit.framework.TestCase;

public class HSFConsumerTest extends TestCase {
    /**
     * Passed as the only element of the container's start arguments.
     */
    private String hsfRoot = "";
    private ClassLoader outerClassloader;
    private ClassLoader originalClassloader;

    public HSFConsumerTest(String hsfRoot, ClassLoader classloader) {
        this.hsfRoot = hsfRoot;
        this.outerClassloader = classloader;
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // 设置HSF服务端的端口
        System.setProperty("com.taobao.hsf.deploy.serverport", "12210");
        System.out.println("outerClassloader=" + outerClassloader);
        // Handed to the container before start is called.
        HSFContainer.setThirdContainerClassLoader(outerClassloader);
        // 启动HSF
        HSFContainer.start(new String[] { hsfRoot });
        System.out.println("HSF container started");
        // 获得当前ClassLoader并且保存着一个副本
        originalClassloader = Thread.currentThread().getContextClassLoader();
        ClassLoader hsfcl =
                HSFContainer.getBundleClassLoader("hsf.app.spring",
                        "com.taobao.hsf.app.spring.util.HSFSpringConsumerBean");
        System.out.println("hsfcl=" + hsfcl);
        // 将当前ClassLoader设置为HSF相关的ClassLoader
        Thread.currentThread().setContextClassLoader(hsfcl);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // If setUp failed before saving the loader, this sets a null context class loader.
        Thread.currentThread().setContextClassLoader(originalClassloader);
        HSFContainer.stop();
        System.out.println("HSF container stoped");
    }
}
