package com.taobao.hsf.file.governance;

import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.util.HSFServiceContainer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * With hsf.governance.type=file the program finds 032's FileGovernanceServiceImpl, which reads the
 * rules from files under hsf.governance.address.dir (one file a data id, ':' written as '_').
 */
public class FileGovernanceServiceTest {

    public interface Ping {
        String ping();
    }

    private static File dir;

    @BeforeClass
    public static void start() throws Exception {
        dir = Files.createTempDirectory("governance").toFile();
        System.setProperty(GovernanceService.HSF_GOVERNANCE_ADDRESS_DIR_KEY, dir.getPath() + File.separator);
        System.setProperty("hsf.server.ip", "127.0.0.1");
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("hsf.server.port", String.valueOf(socket.getLocalPort()));
        socket.close();
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");

        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(Ping.class.getName());
        provider.setServiceVersion("1.0.0");
        provider.setTarget(new Ping() {
            public String ping() {
                return "pong";
            }
        });
        provider.init();
    }

    @AfterClass
    public static void clear() {
        System.clearProperty(GovernanceService.HSF_GOVERNANCE_ADDRESS_DIR_KEY);
    }

    @Test
    public void ruleWrittenToItsFileReachesTheListener() throws Exception {
        FileOutputStream out = new FileOutputStream(new File(dir, "example.Ping_1.0.0.RULES"));
        out.write("rule-text".getBytes("UTF-8"));
        out.close();

        // set only for this lookup: the rule components of the other tests read the type when they start
        System.setProperty(GovernanceService.HSF_GOVERNANCE_TYPE_KEY, "file");
        GovernanceService governance;
        try {
            String type = HSFServiceContainer.getInstance(ConfigService.class).getConfig()
                    .getString(GovernanceService.HSF_GOVERNANCE_TYPE_KEY);
            governance = HSFServiceContainer.getInstance(GovernanceService.class, type);
        } finally {
            System.clearProperty(GovernanceService.HSF_GOVERNANCE_TYPE_KEY);
        }
        final List<String> received = new ArrayList<String>();
        governance.getConfig("example.Ping:1.0.0.RULES", "example.Ping:1.0.0", "HSF", new GovernanceListener() {
            public void process(String uniqueName, String configInfo) {
                received.add(uniqueName + "=" + configInfo);
            }
        }, "no rule");
        governance.unRegister("example.Ping:1.0.0.RULES", "HSF");

        assertEquals("[example.Ping:1.0.0=rule-text]", received.toString());
        assertEquals("rule-text", governance.getConfig("example.Ping:1.0.0.RULES", "example.Ping:1.0.0", "HSF", 1000L, "no rule"));
        assertNull(governance.getConfig("example.Missing:1.0.0.RULES", "example.Missing:1.0.0", "HSF", 1000L, "no rule"));
    }
}
