/*
 * Constant strings used as exception type labels, grouped by kind, with one value per serializer
 * or rule type.
 */
package com.taobao.hsf.util;

public interface HSFExceptionConstants {
    /**
     * 序列化异常
     */
    String SERIALIZE_EXCEPTION_JAVA = "Java";
    String SERIALIZE_EXCEPTION_HESSSIAN = "Hessian";

    /**
     * 超时异常
     */
    String TIMEOUT_EXCEPTION_DEFAULT = "Timeout";

    /**
     * 地址找不到异常
     */
    String ADDRESS_NOT_FOUND_DEFAULT = "AddressNotFound";

    /**
     * 规则解析异常
     */
    String RULE_PARSE_EXCEPTIOIN_FLOWCONTROL = "FlowControlRule";

    /**
     * Every value for rule-parsing errors is a rule name, and each one ends in Rule.
     */
    String RULE_PARSE_EXCEPTIOIN_GLOBALRULE = "GlobalRule";

    String RULE_PARSE_EXCEPTIOIN_GROOVYROUTING = "GroovyRoutingRule";

    String RULE_PARSE_EXCEPTIOIN_GROUPING = "GroupingRule";

    String RULE_PARSE_EXCEPTIOIN_TPSRULE = "TpsRule";


}
