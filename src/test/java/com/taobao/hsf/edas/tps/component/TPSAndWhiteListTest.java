/*
 * Publishes two echo providers and their consumers once for the class, then drives them with rules
 * written to Diamond. send turns an HSFException into its message, so each check compares one
 * string: either the echo or the refusal text. Rules arrive asynchronously, hence eventually. The
 * threshold and white-list tests publish "@" afterwards to remove their rule and wait until calls
 * pass again.
 */
package com.taobao.hsf.edas.tps.component;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.util.AppInfoUtils;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Flow control: a threshold rule published for "service.TPSRULE" and a white-list rule published
 * for "app.TPSRULE" through the config center make the provider refuse calls.
 */
public class TPSAndWhiteListTest extends PluginTestSupport {

    public interface Limited extends Echo {
    }

    public interface Malformed extends Echo {
    }

    public static class LimitedImpl extends EchoImpl implements Limited, Malformed {
    }

    private static Limited limited;
    private static Malformed malformed;

    @BeforeClass
    public static void publish() throws Exception {
        provider(Limited.class, "1.0.0", new LimitedImpl());
        provider(Malformed.class, "1.0.0", new LimitedImpl());
        limited = consumer(Limited.class, "1.0.0");
        malformed = consumer(Malformed.class, "1.0.0");
    }

    /**
     * Returns the refusal message instead of throwing it, so eventually can poll until the text
     * appears. Exceptions that are not HSFException still propagate.
     */
    private static String send(Echo service) {
        try {
            return service.echo("x");
        } catch (HSFException e) {
            return e.getMessage();
        }
    }

    @Test
    public void callsAboveTheRateAreRefused() throws Exception {
        String service = Limited.class.getName() + ":1.0.0";
        // With rate 1 and peak 2 in a 60000 window, repeated polling soon exceeds the limit, and
        // the call returns the Threshold refusal.
        Diamond.publishConfig(service + ".TPSRULE", "HSF", "threshold@<threshold><serviceLevel name=\"" + service
                + "\" rate=\"1\" peak=\"2\" timeWindow=\"60000\"/></threshold>");
        assertTrue(eventually(() -> send(limited).contains("is blocked by TPS rule: Threshold")));
        Diamond.publishConfig(service + ".TPSRULE", "HSF", "@");
        assertTrue(eventually(() -> "echo:x".equals(send(limited))));
    }

    @Test
    public void malformedRuleLimitsNothing() throws Exception {
        String service = Malformed.class.getName() + ":1.0.0";
        // This rule has rate 0 and no timeWindow. After a fixed 300 ms pause, five calls in a row
        // must all succeed, showing the rule limits nothing.
        Diamond.publishConfig(service + ".TPSRULE", "HSF", "threshold@<threshold><serviceLevel name=\"" + service
                + "\" rate=\"0\" peak=\"1\"/></threshold>");
        Thread.sleep(300);
        for (int i = 0; i < 5; i++) {
            assertEquals("echo:x", send(malformed));
        }
    }

    @Test
    public void callerOffTheWhiteListIsRefused() throws Exception {
        // The white-list rule is keyed by this application's name rather than by a service, and
        // lists only some-other-app, so calls from this process are refused. The finally removes
        // the rule even if the assert fails, so later tests are not blocked.
        String dataId = AppInfoUtils.getAppName() + ".TPSRULE";
        Diamond.publishConfig(dataId, "HSF", "whiteList@<whiteList><appName>some-other-app</appName></whiteList>");
        try {
            assertTrue(eventually(() -> send(malformed).contains("is blocked by TPS rule: WhiteList")));
        } finally {
            Diamond.publishConfig(dataId, "HSF", "@");
        }
        assertTrue(eventually(() -> "echo:x".equals(send(malformed))));
    }
}
