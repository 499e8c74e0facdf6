package com.taobao.hsf.route.flowcontrol;

import com.taobao.hsf.rule.Rule;

/**
 * The machine-room rule of a service: whether calls prefer providers in the consumer's own room,
 * and the share of all providers the local ones must reach for that preference to hold.
 */
public class FlowControlRule implements Rule {

    public static final String NAME = "flowControl";

    private String localPreferredSwitch = "off";

    private float threshold;

    public String getLocalPreferredSwitch() {
        return localPreferredSwitch;
    }

    public void setLocalPreferredSwitch(String localPreferredSwitch) {
        this.localPreferredSwitch = localPreferredSwitch;
    }

    public boolean isLocalPreferred() {
        return "on".equals(localPreferredSwitch);
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getRawRule() {
        return toString();
    }

    /**
     * The switch is "on" or "off" and the threshold a share between 0 and 1.
     */
    @Override
    public boolean validate() {
        return ("on".equals(localPreferredSwitch) || "off".equals(localPreferredSwitch))
                && threshold >= 0 && threshold <= 1;
    }

    @Override
    public String toString() {
        return "FlowControlRule [localPreferredSwitch=" + localPreferredSwitch + ", threshold=" + threshold + "]";
    }
}
