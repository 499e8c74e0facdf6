/*
 * Bundles four independent rules into one object; each slot stays null until its setter is called,
 * and the getters return whatever was last set. toString renders a multi-line summary from only
 * the EagleEye and virtual-cm rules.
 */
package com.taobao.hsf.globalrule;

public class GlobalRule {

    private String lineSeparator = null;

    private EagleEyeRule eagleEyeRule = null;

    private VirtualCmRule virtualCmRule = null;

    private LogLevelRule logLevelRule = null;

    private DubboRegRule dubboRegRule = null;

    public GlobalRule() {
        String tmp = System.getProperty("line.separator");
        // Falls back to a newline when the system property is absent, so toString always has a
        // separator to use.
        lineSeparator = tmp == null ? "\n" : tmp;
        eagleEyeRule = null;
        virtualCmRule = null;
        logLevelRule = null;
        dubboRegRule = null;
    }


    public EagleEyeRule getEagleEyeRule() {
        return eagleEyeRule;
    }

    public void setEagleEyeRule(EagleEyeRule eagleEyeRule) {
        this.eagleEyeRule = eagleEyeRule;
    }

    public VirtualCmRule getVirtualCmRule() {
        return virtualCmRule;
    }

    public void setVirtualCmRule(VirtualCmRule virtualCmRule) {
        this.virtualCmRule = virtualCmRule;
    }

    public LogLevelRule getLogLevelRule() {
        return logLevelRule;
    }

    public void setLogLevelRule(LogLevelRule logLevelRule) {
        this.logLevelRule = logLevelRule;
    }

    public DubboRegRule getDubboRegRule() {
        return dubboRegRule;
    }

    public void setDubboRegRule(DubboRegRule dubboRegRule) {
        this.dubboRegRule = dubboRegRule;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("GlobalRuleHolder").append(lineSeparator);

        // A missing rule is rendered as its name followed by " : null". With nothing set, the
        // output is the header, then "EagleEyeRule : null", then "VirtualCmRule : null", each line
        // ended by the separator.
        if (null == eagleEyeRule) {
            sb.append("EagleEyeRule").append(" : ").append("null");
        } else {
            sb.append(eagleEyeRule.toString());
        }

        sb.append(lineSeparator);

        if (null == virtualCmRule) {
            sb.append("VirtualCmRule").append(" : ").append("null");
        } else {
            sb.append(virtualCmRule.toString());
        }

        sb.append(lineSeparator);

        return sb.toString();
    }

}
