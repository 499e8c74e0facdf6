/*
 * Boots a host container with the current class loader deployed as mock-app, publishes a mock
 * server whose static result for greet is "mocked greeting", the real provider, and a rule listing
 * greet and a method the interface lacks, then builds a consumer proxy. Each test either sets the
 * EagleEye user datum "hm" to "1" or leaves it unset; with the mark, calls on listed methods are
 * answered by the mock server, without it they reach the provider. @After removes the mark so it
 * cannot carry into the next test.
 */
package com.taobao.hsf.mock;

import com.taobao.diamond.client.Diamond;
import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.hsfops.mock.common.MockType;
import com.taobao.hsfops.mock.server.MockServer;
import com.taobao.pandora.PandoraContainer;
import com.taobao.pandora.api.service.hostinfo.HostType;

import example.Greeting;
import example.GreetingImpl;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Run by MockClientFilterTest in a process of their own, started with hsf.mock.enable=true and
 * hsf.mock.policy.ondemand=true: the host starts the plug-ins, the mock server stand-in and the
 * example's provider are published, a mock rule is published in the config center, and the example's
 * consumer calls.
 */
public class MockScenarios {

    /**
     * Service key of interface name and version; it must match the provider's version and the rule
     * lines below.
     */
    private static final String SERVICE = Greeting.class.getName() + ":1.0.0";

    private static PandoraContainer host;

    private static MockServer mockServer;

    private static Greeting greeting;

    @BeforeClass
    public static void start() throws Throwable {
        host = new PandoraContainer(HostType.PANDORABOOT);
        host.deployApplication("mock-app", Thread.currentThread().getContextClassLoader(), true);
        host.start();
        mockServer = new MockServer();
        // The static result is stored before publish, so the mock server answers from its first
        // call.
        mockServer.setResult(SERVICE, "greet(java.lang.String)", MockType.STATIC_MOCK, "mocked greeting");
        mockServer.publish();
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(Greeting.class.getName());
        provider.setServiceVersion("1.0.0");
        provider.setTarget(new GreetingImpl());
        provider.init();
        // One service|signature entry per line; the second entry names a method Greeting does not
        // have.
        Diamond.publishConfig(MockConstants.MOCK_RULE_DATA_ID, MockConstants.MOCK_RULE_GROUP,
                SERVICE + "|greet(java.lang.String)\n" + SERVICE + "|nosuch(java.lang.String)");
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(Greeting.class.getName());
        consumer.setVersion("1.0.0");
        consumer.setGroup("HSF");
        // Waits up to 5000 ms for the consumer to become ready.
        consumer.init(5000L);
        greeting = (Greeting) consumer.getObject();
    }

    @After
    public void clearTraceData() {
        // Putting null clears the mark for the next test, whose order JUnit does not fix.
        EagleEye.putUserData("hm", null);
    }

    @Test
    public void listedMethodIsAnsweredByTheMockServer() {
        EagleEye.putUserData("hm", "1");
        assertEquals("mocked greeting", greeting.greet("Bob"));
    }

    @Test
    public void mockServerCanAnswerWithAnException() {
        EagleEye.putUserData("hm", "1");
        // An exception mock carries an exception class name; the consumer sees that exception
        // thrown from greet.
        mockServer.setResult(SERVICE, "greet(java.lang.String)", MockType.EXCEPTION_MOCK,
                UnsupportedOperationException.class.getName());
        try {
            greeting.greet("Bob");
            fail();
        } catch (UnsupportedOperationException expected) {
        } finally {
            // Restores the static result so any later test on greet still gets "mocked greeting".
            mockServer.setResult(SERVICE, "greet(java.lang.String)", MockType.STATIC_MOCK, "mocked greeting");
        }
    }

    @Test
    public void onDemandCallsWithoutTheMarkReachTheProvider() {
        assertTrue(greeting.greet("Bob").startsWith("Hello, Bob"));
    }

    @Test
    public void ruleNamingAMissingMethodLeavesUnlistedMethodsToTheProvider() {
        EagleEye.putUserData("hm", "1");
        // sum is not in the rule, so even with the mark the provider answers: 1 + 2 + 3 = 6.
        assertEquals(6, greeting.sum(new int[] {1, 2, 3}));
    }

    @Test
    public void mockCommandPrintsAJsonSampleOfAClass() throws Throwable {
        // The sample JSON for MockResult shows its single field with an empty value.
        assertEquals("{\"mockResult\":\"\"}",
                host.execute("hsf-mock getJsonResult com.taobao.hsfops.mock.common.MockResult"));
    }
}
