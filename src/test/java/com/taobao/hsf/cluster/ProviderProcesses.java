/*
 * Starts COUNT child JVMs that run main to publish Where under every version in VERSIONS, and
 * gives tests consumer beans plus the head router, whose address list they watch. start does its
 * work once: it sets consumer-side defaults, launches each child with its own free port, site and
 * machine group pointed at this process's config hub port, waits for each child's "ready" line,
 * and then drains child output on daemon threads. Children are kept in launch order, so send(i)
 * reaches the child with site-i. A child's main loop turns an "offline" or "online" line on its
 * input into a server offline or online notify.
 */
package com.taobao.hsf.cluster;

import com.taobao.config.client.ConfigHub;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.io.stream.ServerNotifyUtil;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.registry.RegistryInvocationHandler;
import com.taobao.hsf.registry.RegistryProtocolInterceptor;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provider processes for the routing tests, started once per test process: each publishes
 * {@link Where} in every version a test uses, with HSFApiProviderBean on 127.0.0.1 at its own
 * port, site "site-i" and machine group "mg-i", through the config hub of the test process. A line
 * "offline" or "online" on a provider's input tells its consumers it goes offline or back online.
 */
public class ProviderProcesses {

    /**
     * Number of provider processes; consumer() waits until the head router lists this many URLs.
     */
    public static final int COUNT = 3;

    /**
     * Every child publishes all these versions, so each routing test can use a version of its own
     * and keep its consumer state apart.
     */
    public static final String[] VERSIONS = {"consistent", "weight", "route", "room", "tae", "filter", "global", "offline"};

    /**
     * Null until start has finished; after that every call returns this same list of ports in
     * launch order.
     */
    private static List<Integer> ports;

    /**
     * Children in launch order; send indexes it and the shutdown hook destroys every entry.
     */
    private static final List<Process> processes = new ArrayList<Process>();

    /**
     * Synchronized together with the null check, so concurrent callers launch the children only
     * once.
     */
    public static synchronized List<Integer> start() throws Exception {
        if (ports != null) {
            return ports;
        }
        setDefault("hsf.server.ip", "127.0.0.1");
        setDefault("project.name", "routing-test");
        setDefault("hsf.local.site", "site-0");
        setDefault("hsf.machine.group", "mg-consumer");
        // Passed to every child, so all providers use the config hub of this process.
        int hub = ConfigHub.port();
        List<Integer> started = new ArrayList<Integer>();
        List<BufferedReader> outputs = new ArrayList<BufferedReader>();
        for (int i = 0; i < COUNT; i++) {
            int port = freePort();
            // Runs this class's main in a new JVM with the same java binary and classpath and its
            // own port, site, group and project name.
            List<String> command = new ArrayList<String>(Arrays.asList(
                    System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "--add-exports", "java.base/sun.net.util=ALL-UNNAMED",
                    "-cp", System.getProperty("java.class.path"),
                    "-Dhsf.server.ip=127.0.0.1", "-Dhsf.server.port=" + port, "-Dconfigserver.hub.port=" + hub,
                    "-Dproject.name=provider-" + i, "-Dhsf.local.site=site-" + i, "-Dhsf.machine.group=mg-" + i,
                    "-DJM.LOG.PATH=" + System.getProperty("JM.LOG.PATH", System.getProperty("user.home") + File.separator + "logs"),
                    ProviderProcesses.class.getName()));
            // stderr is merged into stdout so a single reader sees all child output.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            processes.add(process);
            outputs.add(new BufferedReader(new InputStreamReader(process.getInputStream())));
            started.add(port);
        }
        // Destroys the children when this JVM exits, so they do not outlive the test run.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                for (Process process : processes) {
                    process.destroy();
                }
            }
        });
        for (final BufferedReader output : outputs) {
            String line;
            // Lines before "ready" are echoed with a provider: prefix; the child prints ready only
            // after publishing every version.
            while ((line = output.readLine()) != null && !line.equals("ready")) {
                System.out.println("provider: " + line);
            }
            // A null line means the stream ended, so the child exited before publishing.
            if (line == null) {
                throw new IllegalStateException("a provider process ended before it was ready");
            }
            // After ready, the remaining output is read and discarded so the child never stalls on
            // a full pipe; as a daemon thread it does not keep this JVM alive.
            Thread drain = new Thread() {
                public void run() {
                    try {
                        while (output.readLine() != null) {
                        }
                    } catch (Exception ignore) {
                    }
                }
            };
            drain.setDaemon(true);
            drain.start();
        }
        // Assigned last, so callers get ports only after every child has reported ready.
        ports = started;
        return ports;
    }

    /**
     * Sends a line to the input of provider i.
     */
    public static void send(int i, String line) {
        // Autoflush makes the line reach the child at once.
        PrintStream in = new PrintStream(processes.get(i).getOutputStream(), true);
        in.println(line);
    }

    /**
     * A consumer bean of {@link Where} in that version through the given routers.
     */
    public static HSFApiConsumerBean bean(String version, String... routers) {
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(Where.class.getName());
        consumer.setVersion(version);
        consumer.setGroup("HSF");
        // The consumer uses only the routers named here.
        consumer.setIncludeRouters(Arrays.asList(routers));
        return consumer;
    }

    /**
     * Starts the consumer and waits until it sees every provider.
     */
    public static Where consumer(HSFApiConsumerBean consumer) throws Exception {
        // init gets a 10 s address wait; then the head router is polled up to 100 times, 100 ms
        // apart, until it lists COUNT URLs, and the proxy is returned even if fewer are seen.
        consumer.init(10000L);
        for (int i = 0; i < 100 && headRouter(consumer.getMetadata()).getServiceURLs().size() < COUNT; i++) {
            Thread.sleep(100);
        }
        return (Where) consumer.getObject();
    }

    /**
     * The first strategy of the registry invocation handler stored on the consumer's metadata.
     */
    public static HeadRouter headRouter(ServiceMetadata metadata) {
        RegistryInvocationHandler handler = (RegistryInvocationHandler) metadata
                .getAttachment(RegistryProtocolInterceptor.REGISTRY_INVOCATION_HANDLER_KEY);
        return handler.getStrategies().get(0);
    }

    /**
     * Keeps a value already set, so settings from the command line or an earlier test win.
     */
    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    private static int freePort() throws Exception {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    public static class WhereImpl implements Where {
        /**
         * Replies with the port this child serves on, which tells the caller which process
         * answered; the key is ignored.
         */
        public String where(String key) {
            return System.getProperty("hsf.server.port");
        }

        public String caller() {
            // The caller's app name, read from the thread-local entry _hsf_appname_c.
            return (String) ThreadLocalUtil.get("_hsf_appname_c");
        }
    }

    /**
     * A provider process: publishes {@link Where} in every version, then follows its input.
     */
    public static void main(String[] args) throws Exception {
        // One provider bean per version, each with its own WhereImpl target.
        for (String version : VERSIONS) {
            HSFApiProviderBean provider = new HSFApiProviderBean();
            provider.setServiceInterface(Where.class.getName());
            provider.setServiceVersion(version);
            provider.setTarget(new WhereImpl());
            provider.init();
        }
        // Printed after every version is published; start waits for this exact line.
        System.out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // Reads commands until the parent closes the pipe; lines other than offline and online are
        // ignored.
        while ((line = in.readLine()) != null) {
            if ("offline".equals(line)) {
                ServerNotifyUtil.doOfflineNotify();
            } else if ("online".equals(line)) {
                ServerNotifyUtil.doOnlineNotify();
            }
        }
        // Once input ends, exit stops the child even while provider threads are still running.
        System.exit(0);
    }
}
