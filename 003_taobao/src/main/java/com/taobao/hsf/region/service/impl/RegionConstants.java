/*
 * Holds the request key for the target region; REGION_KEY is a compile-time constant, so readers
 * get its value inlined without constructing the class, whose constructor always throws.
 */
package com.taobao.hsf.region.service.impl;

public class RegionConstants {

    public static final String REGION_KEY = "targetRegion";

    public RegionConstants() {
        throw new RuntimeException(new StringBuilder().append(RegionConstants.class.getName()).append(" was loaded by ").append(RegionConstants.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
