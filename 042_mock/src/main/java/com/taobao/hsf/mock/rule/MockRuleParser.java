/*
 * Registers itself at construction for configuration pushes of the mock rule data id under group
 * "HSF", then rebuilds the rule from each pushed text. process ignores text identical to the last
 * accepted rule. Otherwise it extracts each service's method signatures and keys each one by a
 * signature rebuilt from its name and erased parameter types. It swaps the new map into the shared
 * MockRule only if parsing completes. Callers query by service name and erased signature to decide
 * whether to mock and to recover the configured signature.
 */
package com.taobao.hsf.mock.rule;

import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.hsf.mock.governance.DiamondServiceUtil;
import com.taobao.hsf.mock.governance.GovernanceListener;
import com.taobao.hsfops.mock.utils.MethodSignatureUtils;
import com.taobao.hsfops.mock.utils.MockRuleUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static com.taobao.hsf.mock.logger.LoggerInit.LOGGER;
import static com.taobao.middleware.logger.support.LoggerHelper.getErrorCodeStr;

/**
 * @description hsf mock rule operator
 */
public class MockRuleParser implements GovernanceListener {

  private final MockRule mockRule = new MockRule();

  public MockRuleParser() {
    // Passing this registers process as the callback; until a non-empty rule is accepted the map
    // is empty, so lookups return false or null.
    DiamondServiceUtil.getConfig(MockConstants.MOCK_RULE_DATA_ID, "HSF", this);
  }

  @Override
  public void process(String configInfo) {
    if (MockRuleUtils.isEmptyMockRule(configInfo)) {
      LOGGER.warn(MessageFormat.format("[Mock Component] Received empty rule for data-id [{0}].",
          MockConstants.MOCK_RULE_DATA_ID));
      mockRule.setRawRule(configInfo);
      // An empty rule clears all mocking; its text is still stored, but this branch runs before
      // the unchanged check, so repeated empty pushes clear again.
      mockRule.setMockMethods(Collections.emptyMap());
      return;
    }

    // new received rule is not empty.
    LOGGER.info(MessageFormat.format("[Mock Component] Received rule for data-id [{0}]: {1}.",
        MockConstants.MOCK_RULE_DATA_ID, configInfo));

    // Skips the rebuild when the text matches the last accepted rule; a failed parse leaves
    // rawRule untouched, so the same bad text is reparsed on every push.
    if (mockRule.getRawRule() != null && mockRule.getRawRule().equals(configInfo)) { // unchanged
      return;
    }

    Map<String/* serviceName */, Map<String/* erasedMethodSig */, String/* original methodSig */>> newRules =
        new HashMap<String, Map<String, String>>();

    try {
      Map<String/* interfaceName */,
          Set<String/* originalMethodSig */>> extractedRules = MockRuleUtils.extractMockMethods(configInfo);

      for (String service : extractedRules.keySet()) {
        if (newRules.get(service) == null) {
          newRules.put(service, new HashMap<String/* erasedMethodSig */, String/* original methodSig */>());
        }

        for (String methodSignature : extractedRules.get(service)) {
          String methodName = MethodSignatureUtils.findMethodName(methodSignature);
          String[] erasedParams = MethodSignatureUtils.findParameterTypes(methodSignature, true);
          // Configured overloads whose erased forms coincide produce the same key, and the one
          // iterated last overwrites the others.
          String newSignature = MethodSignatureUtils.convertMethod2SignatureStr(methodName, erasedParams);

          newRules.get(service).put(newSignature, methodSignature);
        }
      }

      LOGGER.info("[Mock Component] Parse mock rule success.");

    } catch (Exception e) {
      LOGGER.error("", getErrorCodeStr("hsf-mock", "HSF-MOCK-001","规则配置问题", "[Mock Component] parse mock rule failed."), e);
      // Returning here keeps the previous rule text and method map in force.
      return;
    }

    // update mockRule, if mock rule updated successfully
    mockRule.setRawRule(configInfo);
    mockRule.setMockMethods(newRules);

    LOGGER.info(MessageFormat.format("[Mock Component] Current mock methods: {0}", mockRule.getMockMethods()));

  }

  /**
   * check whether the given method should be mocked
   *
   * @param serviceName        service name
   * @param erasedMethodSig    erased method signature
   * @return true if the method should be mocked
   */
  public boolean isValidMockRule(String serviceName, String erasedMethodSig) {
    if (serviceName == null || erasedMethodSig == null) {
      return false;
    }

    return mockRule.isValidMock(serviceName, erasedMethodSig);
  }

  /**
   * fetch original method signature from mock rule
   *
   * @param serviceName        service name
   * @param erasedMethodSig    erased method signature
   * @return original method signature
   */
  public String getOriginMethodSignature(String serviceName, String erasedMethodSig) {
    // Only this lookup guards against a null map, which setMockMethods could install; an unknown
    // service or signature yields null.
    if (mockRule.getMockMethods() == null) {
      return null;
    }

    Map<String, String> methodsMap = mockRule.getMockMethods().get(serviceName);
    if (methodsMap == null) {
      return null;
    }

    return methodsMap.get(erasedMethodSig);
  }

  MockRule getMockRule() {
    return mockRule;
  }

}
