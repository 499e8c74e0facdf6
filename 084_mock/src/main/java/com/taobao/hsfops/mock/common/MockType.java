/*
 * Maps the three mock kinds to integer codes and back, using a static map built once from values()
 * for lookups by code.
 */
package com.taobao.hsfops.mock.common;

import java.util.HashMap;
import java.util.Map;

public enum MockType {
  STATIC_MOCK(1), EXCEPTION_MOCK(2), DYNAMIC_MOCK(3);

  final int value;

  public int getValue() {
    return value;
  }

  private static final Map<Integer, MockType> cachedMap = new HashMap<Integer, MockType>();

  static {
    for (MockType type : MockType.values()) {
      cachedMap.put(type.getValue(), type);
    }
  }

  /**
   * Returns null for any code other than 1, 2 or 3.
   */
  public static final MockType getEnum(int value) {
    return cachedMap.get(value);
  }

  MockType(int value) {
    this.value = value;
  }
}
