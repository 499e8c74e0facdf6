/*
 * Declares static helpers that take a Router or a RouterSnapshotTreeNode and return a string or a
 * node, plus a public constructor. Each method and the constructor throw a RuntimeException naming
 * RouterSnapshotTreeUtil's class loader, so no snapshot is built and no text is produced. Because
 * the methods are static, calls reach the throwing bodies without an instance.
 */
package com.taobao.hsf.cluster;

public class RouterSnapshotTreeUtil {

    public RouterSnapshotTreeUtil(){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeUtil was loaded by " + RouterSnapshotTreeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The two overloads differ only in parameter type, and the types Router and
     * RouterSnapshotTreeNode are unrelated here, so a bare null argument does not compile unless
     * it is cast.
     */
    public static String getRouterSnapshotTreeString(Router route){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeUtil was loaded by " + RouterSnapshotTreeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a root node directly instead of a router, but throws before the root is read.
     */
    public static String getRouterSnapshotTreeString(RouterSnapshotTreeNode root){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeUtil was loaded by " + RouterSnapshotTreeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a parent node and the current router, but throws before either is read, so no child is
     * attached or returned.
     */
    public static RouterSnapshotTreeNode fillRouterSnapshot(RouterSnapshotTreeNode preNode, Router curr){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeUtil was loaded by " + RouterSnapshotTreeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any router, null included, so no name is derived.
     */
    public static String getRouterName(Router curr){
        throw new RuntimeException("com.taobao.hsf.cluster.RouterSnapshotTreeUtil was loaded by " + RouterSnapshotTreeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
