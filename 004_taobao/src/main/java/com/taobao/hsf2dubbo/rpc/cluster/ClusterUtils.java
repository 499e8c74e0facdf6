/*
 * Declares a URL-merging entry point whose only behavior is to throw a RuntimeException naming the
 * loader of this class.
 */
package com.taobao.hsf2dubbo.rpc.cluster;

import com.alibaba.dubbo.common.URL;

import java.util.Map;

public class ClusterUtils {

    public static URL mergeUrl(URL remoteUrl, Map<String, String> localMap) {
        // Neither argument is read, so null inputs fail the same way.
        throw new RuntimeException(ClusterUtils.class.getName() + " was loaded by " + ClusterUtils.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
