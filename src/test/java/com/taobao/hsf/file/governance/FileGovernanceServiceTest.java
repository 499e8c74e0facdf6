package com.taobao.hsf.file.governance;

import com.taobao.hsf.PluginTestSupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The example with hsf.governance.type=file: its rules come from 032's FileGovernanceServiceImpl,
 * one file a data id under hsf.governance.address.dir (':' written as '_'). A TPS rule written to
 * the file of example.Greeting:1.0.0.TPSRULE lets one call through and refuses the next.
 */
public class FileGovernanceServiceTest {

    @Test
    public void ruleWrittenToItsFileReachesTheProvider() throws Exception {
        File dir = Files.createTempDirectory("governance").toFile();
        FileOutputStream rule = new FileOutputStream(new File(dir, "example.Greeting_1.0.0.TPSRULE"));
        rule.write(("threshold@<threshold><serviceLevel name=\"example.Greeting:1.0.0\" rate=\"1\" peak=\"1\""
                + " timeWindow=\"60000\"/></threshold>").getBytes("UTF-8"));
        rule.close();

        final Process example = PluginTestSupport.java(Arrays.asList(
                "-Dconfigserver.hub.port=" + PluginTestSupport.freePort(),
                "-Dhsf.server.port=" + PluginTestSupport.freePort(), "-Dhsf.governance.type=file",
                "-Dhsf.governance.address.dir=" + dir.getPath() + File.separator), "example.Main", "both", "Ann", "2", "3");
        // the refused call ends the example's main thread, not its process: stop it once that is seen (at most in a minute)
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            public void run() {
                example.destroy();
            }
        }, 60000);
        StringBuilder out = new StringBuilder();
        BufferedReader lines = new BufferedReader(new InputStreamReader(example.getInputStream(), "UTF-8"));
        try {
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                out.append(line).append('\n');
                if (line.contains("is blocked by TPS rule")) {
                    break;
                }
            }
        } finally {
            example.destroy();
            timer.cancel();
        }
        assertTrue(out.toString(), out.indexOf("greet(Ann) = ") >= 0);
        assertTrue(out.toString(), out.indexOf("is blocked by TPS rule: Threshold") >= 0);
    }
}
