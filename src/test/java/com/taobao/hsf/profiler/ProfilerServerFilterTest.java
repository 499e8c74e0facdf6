/*
 * A java.util.logging handler on the "taobao.hsf" logger collects every message. The provider's
 * timeout is 400 ms and its implementation sleeps 390 ms, which is past 15/16 of the timeout (375
 * ms), so a profile dump is expected. The consumer waits 3000 ms, so the call itself completes
 * normally. The test then polls until both the near-timeout warning and a profile entry appear,
 * and detaches the handler in finally.
 */
package com.taobao.hsf.profiler;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.logger.LoggerInit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * A call that takes more than 15/16 of its timeout has its profile dumped to the framework log.
 */
public class ProfilerServerFilterTest extends PluginTestSupport {

    public interface Slow extends Echo {
    }

    public static class SlowImpl implements Slow {
        public String echo(String text) {
            try {
                // 390 ms lies between 375 ms (15/16 of 400) and 400 ms: above the dump threshold
                // but under the provider's timeout.
                Thread.sleep(390);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return text;
        }
    }

    @Test
    public void callNearItsTimeoutIsDumped() throws Exception {
        // A copy-on-write list, since records may be published from the provider's threads while
        // the test thread reads the list.
        final List<String> warnings = new CopyOnWriteArrayList<String>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                warnings.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // Logged before the handler is attached, so this line is not among the collected messages.
        LoggerInit.LOGGER.info("profiler test");
        Logger.getLogger("taobao.hsf").addHandler(handler);
        try {
            setUpProcess();
            HSFApiProviderBean provider = new HSFApiProviderBean();
            provider.setServiceInterface(Slow.class.getName());
            provider.setServiceVersion("1.0.0");
            provider.setTarget(new SlowImpl());
            // The 400 ms that the 15/16 threshold is measured against here.
            provider.setClientTimeout(400);
            provider.init();
            HSFApiConsumerBean consumer = new HSFApiConsumerBean();
            consumer.setInterfaceName(Slow.class.getName());
            consumer.setVersion("1.0.0");
            // Far above the 390 ms sleep, so the consumer receives the reply rather than a
            // timeout.
            consumer.setClientTimeout(3000);
            consumer.init(5000L);
            ((Slow) consumer.getObject()).echo("slow");
            // Polled, because the dump may reach the log after the reply has reached the consumer.
            // Both texts are needed: the warning itself and the profile's first entry.
            assertTrue(warnings.toString(), eventually(() -> warnings.toString().contains("almost (maybe already) timeout")
                    && warnings.toString().contains("receive request, service invoke begin.")));
        } finally {
            // Detached so the handler stops collecting once this test ends.
            Logger.getLogger("taobao.hsf").removeHandler(handler);
        }
    }
}
