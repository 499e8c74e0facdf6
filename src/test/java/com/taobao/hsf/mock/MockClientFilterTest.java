/*
 * Launches a second JVM from the same java home and class path that runs MockScenarios under
 * JUnitCore, with mocking settings, a loopback server address and a free port. Standard error is
 * merged into standard output, all output is drained, and the test requires exit code 0, printing
 * the captured output when it fails.
 */
package com.taobao.hsf.mock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Mocking is switched on by settings read once a process (MockConstants), so MockScenarios runs in a
 * process of its own with hsf.mock.enable and hsf.mock.policy.ondemand set.
 */
public class MockClientFilterTest {

    @Test
    public void mockScenariosPassWithMockingOn() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed so the child
        // process can bind it.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = socket.getLocalPort();
        socket.close();
        ProcessBuilder builder = new ProcessBuilder(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "--add-exports", "java.base/sun.net.util=ALL-UNNAMED",
                "-cp", System.getProperty("java.class.path"),
                "-Dhsf.mock.enable=true", "-Dhsf.mock.policy.ondemand=true",
                "-Dhsf.server.ip=127.0.0.1", "-Dhsf.server.port=" + port,
                "-Dconfigserver.hub.port=0", "-Dproject.name=mock-app",
                "org.junit.runner.JUnitCore", MockScenarios.class.getName()));
        builder.redirectErrorStream(true);
        Process process = builder.start();
        InputStream in = process.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reading to end of stream before waitFor keeps the child from blocking on a full output
        // pipe.
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        // JUnitCore exits with 0 only when every test passed.
        assertEquals(out.toString("UTF-8"), 0, process.waitFor());
    }
}
