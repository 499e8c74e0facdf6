/*
 * A Runnable whose run always throws a RuntimeException naming this class's class loader, so
 * whatever runs it gets that exception.
 */
package com.taobao.hsf.metadata.store;

class MetadataInfoStoreServiceRedis$1
    implements Runnable
{

    public void run()
    {
        throw new RuntimeException("com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis$1 was loaded by " + MetadataInfoStoreServiceRedis$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }
}
