package com.taobao.hsf.registry.cs;

/**
 * Names the config-server cluster this machine belongs to.
 */
public interface ClusterNameService {

    String getCurrentCluster();
}
