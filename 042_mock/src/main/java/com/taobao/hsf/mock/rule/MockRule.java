/*
 * Holds the last accepted mock rule text plus, per service name, a map from erased method
 * signature to the originally configured signature. isValidMock answers lookups against the keys
 * of that map.
 */
package com.taobao.hsf.mock.rule;

import java.util.HashMap;
import java.util.Map;

/**
 * @description hsf mock rule entity
 */
public class MockRule {

  private String rawRule;

  private Map<String/* serviceName */,
      Map<String/* erasedMethodSig */,
          String/* original methodSig */>> mockMethods = new HashMap<String, Map<String, String>>();

  public void setRawRule(String rawRule) {
    this.rawRule = rawRule;
  }

  public String getRawRule() {
    return rawRule;
  }

  public void setMockMethods(Map<String, Map<String, String>> mockMethods) {
    this.mockMethods = mockMethods;
  }

  public Map<String, Map<String, String>> getMockMethods() {
    return mockMethods;
  }

  /**
   * Returns false when the service has no entry; only the erased key is checked, and the stored
   * original signature is not consulted.
   */
  public boolean isValidMock(String serviceName, String erasedMethodSig) {
    Map<String, String> methodSigs = mockMethods.get(serviceName);
    if (null != methodSigs) {
      return methodSigs.containsKey(erasedMethodSig);
    }
    return false;
  }

}
