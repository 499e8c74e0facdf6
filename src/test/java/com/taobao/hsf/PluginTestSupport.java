/*
 * Helpers for tests that run HSF in this process and in child JVMs. provider() fixes this
 * process's server address and port the first time it runs, so later providers share them. java()
 * builds a child JVM command on this test's class path. exampleProvider() blocks until
 * example.Main reports running, and output() collects what a child printed.
 */
package com.taobao.hsf;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Publishes and refers services in this process on 127.0.0.1 (as HSFApiBeansTest does), and runs
 * the example in other processes.
 */
public class PluginTestSupport {

    public interface Echo {
        String echo(String text);
    }

    public static class EchoImpl implements Echo {
        public String echo(String text) {
            return "echo:" + text;
        }
    }

    public static void setUpProcess() throws Exception {
        // An existing port skips the whole block, so only the first call sets these, and
        // command-line settings are left alone.
        if (System.getProperty("hsf.server.port") == null) {
            System.setProperty("hsf.server.ip", "127.0.0.1");
            System.setProperty("hsf.server.port", String.valueOf(freePort()));
            System.setProperty("configserver.hub.port", "0");
            System.setProperty("project.name", "hsf-test");
        }
    }

    public static HSFApiProviderBean provider(Class<?> service, String version, Object target) throws Exception {
        setUpProcess();
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(service.getName());
        provider.setServiceVersion(version);
        provider.setTarget(target);
        provider.init();
        return provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> T consumer(Class<T> service, String version) throws Exception {
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(service.getName());
        consumer.setVersion(version);
        consumer.setGroup("HSF");
        consumer.init(5000L);
        return (T) consumer.getObject();
    }

    /** Retries the check until it holds or 5 s have passed. */
    public static boolean eventually(Callable<Boolean> check) throws Exception {
        // 100 tries, 50 ms apart: about 5 s plus the time the checks take.
        for (int i = 0; i < 100; i++) {
            if (check.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static int freePort() throws Exception {
        // Binding port 0 on loopback lets the system pick a free port. The socket is closed and
        // the number returned.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /** Starts a JVM on this test's class path with the given -D settings, the main class and its arguments. */
    public static Process java(List<String> settings, String mainClass, String... args) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // Lets class-path code in the child use the JDK-internal sun.net.util package. -D settings
        // go before -cp so the JVM takes them; args after the main class go to main.
        command.add("--add-exports");
        command.add("java.base/sun.net.util=ALL-UNNAMED");
        command.addAll(settings);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass);
        command.addAll(Arrays.asList(args));
        // Standard error joins standard output, so one stream carries everything.
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    /** Starts example.Main provider in another JVM with the given settings and waits until it publishes. */
    public static Process exampleProvider(List<String> settings) throws Exception {
        Process provider = java(settings, "example.Main", "provider");
        BufferedReader out = new BufferedReader(new InputStreamReader(provider.getInputStream(), "UTF-8"));
        // Skips output up to the line Main prints after publishing. If the child ends first,
        // readLine gives null and the process is returned anyway.
        for (String line = out.readLine(); line != null && !line.startsWith("provider running"); line = out.readLine()) {
        }
        return provider;
    }

    /** The whole output of a process that ends by itself. */
    public static String output(Process process) throws Exception {
        // The \\A delimiter makes the whole stream one token, and no output gives "". Reading
        // before waitFor keeps the child from blocking on a full pipe.
        Scanner scanner = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A");
        String out = scanner.hasNext() ? scanner.next() : "";
        process.waitFor();
        return out;
    }
}
