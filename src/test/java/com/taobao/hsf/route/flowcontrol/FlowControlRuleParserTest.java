package com.taobao.hsf.route.flowcontrol;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/**
 * A flow control rule that is not well formed is refused; a threshold that is no number gives no
 * rule; a switch other than "on" or "off" is taken as "off".
 */
public class FlowControlRuleParserTest {

    private final FlowControlRuleParser parser = new FlowControlRuleParser();

    @Test
    public void malformedRulesAreRefused() throws Exception {
        try {
            parser.parse("flowControl@<flowControl><threshold>0.5</flowControl>");
            fail();
        } catch (FlowControlRuleParseException expected) {
        }
        assertNull(parser.parse("flowControl@<flowControl><threshold>high</threshold></flowControl>"));
        assertEquals("off", parser.parse("flowControl@<flowControl><localPreferredSwitch>yes</localPreferredSwitch>"
                + "</flowControl>").getLocalPreferredSwitch());
    }
}
