package com.taobao.hsf.node;

import com.taobao.hsf.annotation.Shared;

/**
 * 为应用实例（Application Instance）提供ID
 *
 */
@Shared
public interface IdService {
  /**
   * Get a globally distinct id for this application instance.
   */
  String getLocalId();

  /**
   * Get the group id of every instance this instance can talk with.
   */
  String getLocalIdGroup();
}
