/*
 * The constructor always throws a RuntimeException naming this class and its class loader, so
 * creating an instance with new fails immediately.
 */
package com.taobao.hsf.ndi;

public class NDIServiceComponent {
    public NDIServiceComponent() {
        throw new RuntimeException(new StringBuilder().append(NDIServiceComponent.class.getName()).append(" was loaded by ").append(NDIServiceComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
