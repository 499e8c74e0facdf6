/*
 * Exercises the filter chain of HSF-style dubbo references, each built by demo() for its own
 * version. The first test sends a client-context attachment and reads the secure key back from the
 * provider, while capturing the taobao.hsf JUL logger at DEBUG. The second registers a response
 * callback. The third switches mocking on and off through EagleEye user data.
 */
package com.taobao.hsf.context;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.router.dubbo.DemoService;
import com.taobao.hsf.router.dubbo.KernelApp;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.middleware.logger.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FiltersTest {

    /**
     * Export comes first so the reference has a provider of that version. The extra attribute and
     * ConfigStyle HSF go into the reference's metadata before get() creates the proxy.
     */
    private static DemoService demo(String version, String attribute, Object value) {
        KernelApp.export(version);
        ReferenceConfig<DemoService> reference = KernelApp.reference(version, null);
        reference.getServiceMetadata().addAttribute(attribute, value);
        reference.getServiceMetadata().addAttribute("ConfigStyle", EnumConfigStyle.HSF);
        return reference.get();
    }

    @Test
    public void filtersCarryTheContextAndTheSecureKeyAndLogEachCall() throws Exception {
        DemoService demo = demo("filters", "Secure-Key", "sk-1");
        final List<String> lines = new ArrayList<String>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler collects messages from the JUL logger taobao.hsf, and DEBUG level makes the
        // [ClientDebug] and [ServerDebug] lines appear. Both changes are undone in finally, so
        // later tests run at INFO with no extra handler.
        Logger.getLogger("taobao.hsf").addHandler(handler);
        LoggerInit.LOGGER.setLevel(Level.DEBUG);
        try {
            RPCContext context = RPCContext.getClientContext();
            context.putAttachment("user", "alice");
            assertEquals("alice", demo.context("user"));
            // The provider answers with its own attachment, "reply", which is the sent value with
            // "!" appended; it arrives back in the same client context object.
            assertEquals("alice!", context.getAttachment("reply"));

            assertEquals("sk-1", demo.secureKey());
        } finally {
            LoggerInit.LOGGER.setLevel(Level.INFO);
            Logger.getLogger("taobao.hsf").removeHandler(handler);
        }
        // List.toString joins every captured message into one string, so each contains check scans
        // them all and a failing assert prints them all.
        String log = lines.toString();
        assertTrue(log, log.contains("[ClientDebug]serviceUniqueName:[com.taobao.hsf.router.dubbo.DemoService:filters]"));
        assertTrue(log, log.contains("[ServerDebug]serviceUniqueName:[com.taobao.hsf.router.dubbo.DemoService:filters]"));
        assertTrue(log, log.contains("alice"));
    }

    @Test
    public void aCallbackCallAnswersTheServiceCallback() throws Exception {
        final BlockingQueue<Object> answers = new ArrayBlockingQueue<Object>(1);
        DemoService demo = demo("callback", "callbackInvoker", new HSFResponseCallback() {
            public void onAppResponse(Object appResponse) {
                answers.add(appResponse);
            }

            public void onAppException(Throwable appException) {
                answers.add(appException);
            }

            public void onHSFException(HSFException hsfException) {
                answers.add(hsfException);
            }
        });
        demo.port();
        // Waits at most three seconds for the callback to put its answer in the one-slot queue.
        // The answer must be one of the two exported ports, depending on which provider served the
        // call.
        Object answer = answers.poll(3, TimeUnit.SECONDS);
        assertTrue(String.valueOf(answer), answer.equals(KernelApp.PORTS[0]) || answer.equals(KernelApp.PORTS[1]));
    }

    @Test
    public void theFirstMockHookAnswersInsteadOfTheProvider() {
        DemoService demo = demo("octopus", "x", "y");
        // While the user data "octopus" is "mock", the call is answered with "mocked secureKey"
        // instead of reaching the provider. After it is reset to null, the provider answers, and
        // this reference was given no Secure-Key, so the result is null.
        EagleEye.putUserData("octopus", "mock");
        try {
            assertEquals("mocked secureKey", demo.secureKey());
        } finally {
            EagleEye.putUserData("octopus", null);
        }
        assertEquals(null, demo.secureKey());
    }
}
