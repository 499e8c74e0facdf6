/*
 * MetadataInfoStoreServiceRedis implements MetadataInfoStoreService, but its constructor, its
 * methods and its two nested Runnables each throw a RuntimeException on entry. None of the
 * storing, publishing or deleting of service metadata happens here. The message names the loader
 * that loaded the class and says a different container loader is expected. Because the constructor
 * throws, no instance exists, so the instance methods and inner runnables can't be reached through
 * this class. Only the static mergeServicesSplitByComma can be called directly, and it throws too.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.metadata.service.MetadataInfoStoreService;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Name("redis")
public class MetadataInfoStoreServiceRedis implements MetadataInfoStoreService{

  public MetadataInfoStoreServiceRedis() {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * The metadata argument is never read, so a null ServiceMetadata fails exactly like a valid one.
   */
  @Override
  public void store(ServiceMetadata metadata) {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public void publishClassInfo(ServiceMetadata serviceMetadata) {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  @Override
  public void publishRuntimeInfo() {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Being static, this is the one member callable without an instance. Both strings are ignored,
   * so null, empty or duplicate service lists all produce the same exception and no merged result.
   */
  public static String mergeServicesSplitByComma(String str1,String str2) {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Deleting runtime info changes no state here, so a shutdown path that calls it stops at this
   * exception before any later steps.
   */
  @Override
  public void deleteRuntimeInfo() {
    throw new RuntimeException(
        "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis was loaded by "
            + MetadataInfoStoreServiceRedis.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * A non-static inner class needs an enclosing MetadataInfoStoreServiceRedis, and none can be
   * built, so this run() is not reached by construction. Its message uses the JVM binary name with
   * $ for the nested class.
   */
  private class RuntimeInfoPublisher implements Runnable {

    @Override
    public void run() {
      throw new RuntimeException(
          "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis$RuntimeInfoPublisher was loaded by "
              + RuntimeInfoPublisher.class.getClassLoader() + ", it should be loaded by Pandora Container. "
              + "Can not load this fake sdk class. "
              + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
      );
    }
  }

  /**
   * The shape matches RuntimeInfoPublisher: a Runnable whose run() only throws. Handed to a thread
   * or executor, it would fail inside that task, not in the caller that scheduled it.
   */
  private class ClassInfoRunner implements Runnable {

    @Override
    public void run() {
      throw new RuntimeException(
          "com.taobao.hsf.metadata.store.MetadataInfoStoreServiceRedis$ClassInfoRunner was loaded by "
              + ClassInfoRunner.class.getClassLoader() + ", it should be loaded by Pandora Container. "
              + "Can not load this fake sdk class. "
              + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
      );
    }
  }
}
