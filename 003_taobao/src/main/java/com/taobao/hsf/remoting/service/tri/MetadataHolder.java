/*
 * Holds a single gRPC Metadata value through a getter and setter, but the constructor and both
 * accessors throw a RuntimeException naming the class loader and the expected container, so no
 * headers are ever stored or returned.
 */
package com.taobao.hsf.remoting.service.tri;

import io.grpc.Metadata;

public class MetadataHolder {
    public MetadataHolder() {
       throw new RuntimeException("com.taobao.hsf.remoting.service.tri.MetadataHolder was loaded by " + MetadataHolder.class.getClassLoader() + ", it should be loaded by Pandora Container." +
           " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Metadata getHeaders() {
        // Never returns, so callers get neither null nor an empty Metadata from here, only the
        // exception.
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.MetadataHolder was loaded by " + MetadataHolder.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHeaders(Metadata metadata) {
        // The argument is never stored.
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.MetadataHolder was loaded by " + MetadataHolder.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
