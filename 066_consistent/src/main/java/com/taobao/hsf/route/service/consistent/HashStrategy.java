package com.taobao.hsf.route.service.consistent;

/**
 * 计算consistent hash的策略接口
 */
public interface HashStrategy {
   /**
    * 依据指定的key，计算并返回hashcode
    * @param key
    * @return hashcode
    */
   int getHashCode(String key);
}
