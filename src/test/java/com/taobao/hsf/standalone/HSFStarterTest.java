/*
 * Starts the framework from a release folder made by ReleaseFolder, publishes GreetingImpl without
 * Spring under version "1.0.starter", and calls it through a consumer proxy for the same version
 * in group "HSF". The first call goes through ReleaseFolder.firstCall, because the address arrives
 * only after the consumer subscribes. A folder without the sar is expected to be refused with a
 * message that names the sar.
 */
package com.taobao.hsf.standalone;

import example.Greeting;
import example.GreetingImpl;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * HSFStarter starts the framework from a release folder; the example's service is then published and
 * called through the Spring beans the release exports.
 */
public class HSFStarterTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void startPublishAndCall() throws Exception {
        ReleaseFolder.settings();
        HSFStarter.start(ReleaseFolder.make(temp.newFolder("release")).getPath());

        HSFStarter.createProviderWithoutSpring(Greeting.class.getName(), "1.0.starter", new GreetingImpl(), null);
        Greeting greeting = (Greeting) HSFStarter.getRemotingServiceWithoutSpring(Greeting.class.getName(),
                "1.0.starter", "HSF");
        assertTrue(ReleaseFolder.firstCall(() -> greeting.greet("Alice")).startsWith("Hello, Alice"));
        assertEquals(12, greeting.sum(new int[] {3, 4, 5}));
    }

    @Test
    public void releaseFolderWithoutSar() throws Exception {
        File empty = temp.newFolder("empty");
        try {
            HSFStarter.start(empty.getPath());
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("taobao-hsf.sar"));
        }
    }
}
