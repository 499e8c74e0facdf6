/*
 * Gives consistent-hash codes straight from String.hashCode, under the name "native".
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;

/**
 * jdk自身关于返回hashcode的策略实现类
 */
@Name("native")
public class JdkHashCodeStrategy implements HashStrategy {

   @Override
   public int getHashCode(String key) {
      // A null key throws NullPointerException, and the result may be negative.
      return key.hashCode();
   }
}
