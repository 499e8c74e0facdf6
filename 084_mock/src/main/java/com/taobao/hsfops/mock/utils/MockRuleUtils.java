/*
 * Treats a mock rule as text holding one "service|method" entry per line. The text can be parsed
 * into a map of service to method names, or edited by adding or removing one entry. Blank text or
 * a lone "@" counts as empty, and removing the last entry yields "@". Adding and removing both use
 * the same line pattern, so an entry is found whether or not extra "|" fields follow it.
 */
package com.taobao.hsfops.mock.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/** 
 * mock规则工具 
 */
public class MockRuleUtils {
  public static final String MOCK_RULE_SUFFIX = ".HSF.MockRule";

  public static final String MOCK_RULE_GROUP = "HSF";

  public static final String EMPTY_MOCK_RULE = "@";

  public static boolean isEmptyMockRule(String ruleContent) {
    ruleContent = StringUtils.trim(ruleContent);
    // Null, empty and whitespace-only input all count as empty once trimmed.
    if (StringUtils.isEmpty(ruleContent)) {
      return true;
    }

    if (EMPTY_MOCK_RULE.equals(ruleContent)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 从mock规则文本内容中分析提取出mock的服务和方法名
   *
   * @param ruleContent mock规则
   * @return Map - key=服务版本(包名+服务名+版本) value=需要mock的方法名
   * @throws Exception
   */
  public static Map<String, Set<String>> extractMockMethods(String ruleContent) throws Exception {
    Map<String, Set<String>> result = new HashMap<String, Set<String>>();

    if (isEmptyMockRule(ruleContent)) {
      return result;
    }

    BufferedReader reader = null;
    String line = null;

    try {
      reader = new BufferedReader(new StringReader(ruleContent));

      while ((line = reader.readLine()) != null) {
        if (StringUtils.isBlank(line)) {
          continue;
        }

        // A line without "|" gives one field and is skipped, and fields after the second are
        // ignored: "a.S:1.0|foo|x" gives service "a.S:1.0", method "foo".
        String[] serviceAndMethod = line.split("\\|");
        if ((serviceAndMethod != null) && (serviceAndMethod.length >= 2)) {
          String service = serviceAndMethod[0].trim();
          String method = serviceAndMethod[1].trim();
          // Repeated lines for the same pair collapse into one set entry.
          if (result.get(service) == null) {
            result.put(service, new HashSet<String>());
          }
          result.get(service).add(method);
        }
      }
    } catch (Exception e) {
      // Reports the last line read, which is null if reading never started.
      throw new Exception("exract mock service and method from line failed: " + line, e);
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }

    return result;
  }

  /**
   * remove mock service & method rule from mock rule content 
   */

  public static String removeLineFromMockRule(String rule, String mockService, String mockMethod) {
    if (isEmptyMockRule(rule)) {
      return rule;
    }

    String ruleToRemove = mockService + "|" + mockMethod;

    // Finds the first line equal to "service|method", allowing leading spaces or tabs and trailing
    // whitespace or extra "|" fields.
    Matcher matcher = ruleLinePattern(ruleToRemove).matcher(rule);
    if (!matcher.find()) {
      return rule;
    }

    // Cuts only the first matching line. Line breaks around it remain, and
    // extractMockMethods skips the resulting blank lines.
    rule = rule.substring(0, matcher.start()) + rule.substring(matcher.end());
    // Trimming drops line breaks left at either end; a rule with nothing left becomes "@" so it
    // still reads as empty.
    rule = rule.trim();
    if (StringUtils.isBlank(rule)) {
      rule = EMPTY_MOCK_RULE;
    }

    return rule;
  }

  /**
   * add mock service & method to mock rule content 
   */
  public static String addLineToMockRule(String rule, String mockService, String mockMethod) {
    if (isEmptyMockRule(rule)) {
      // if original rule content is empty, just return mock service+method
      return mockService + "|" + mockMethod;
    }
    String newRuleLine = mockService + "|" + mockMethod;
    // An entry already present leaves the rule unchanged, so adding twice gives no duplicate line.
    if (ruleLinePattern(newRuleLine).matcher(rule).find()) {
      return rule;
    }
    // Uses the platform line separator, which BufferedReader splits correctly for both "\n" and
    // "\r\n".
    return rule + System.getProperty("line.separator") + newRuleLine;
  }

  private static Pattern ruleLinePattern(String ruleLine) {
    // Quoting makes the dots in service names literal, and multiline mode anchors ^ and $ at each
    // line. For example, "com.x.S|foo" matches "  com.x.S|foo|bar" but not "com.x.S|foobar".
    return Pattern.compile("(?m)^[ \\t]*" + Pattern.quote(ruleLine) + "([ \\t]*|\\|.*)$");
  }
}
