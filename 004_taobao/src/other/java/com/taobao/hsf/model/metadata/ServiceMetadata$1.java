/*
 * ServiceMetadata$1 is a package-private Callable typed to return a list of ServiceURL, but its
 * call never returns. It throws a RuntimeException naming the class and its loader.
 */
package com.taobao.hsf.model.metadata;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;
import java.util.concurrent.Callable;

class ServiceMetadata$1 implements Callable<List<ServiceURL>> {

    @Override
    public List<ServiceURL> call() throws Exception {
        // When this task is run by an executor, the exception comes out of Future.get wrapped in
        // an ExecutionException.
        throw new RuntimeException(new StringBuilder().append(ServiceMetadata$1.class.getName())
                .append(" was loaded by ")
                .append(ServiceMetadata$1.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
