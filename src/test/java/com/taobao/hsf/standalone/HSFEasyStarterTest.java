package com.taobao.hsf.standalone;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * HSFEasyStarter prepares taobao-hsf.sar from a taobao-hsf.tgz in the release folder, or downloads the
 * tgz from a server on 127.0.0.1, and starts it. On JDK 12 and later the last step of the start,
 * HSFMiniContainer's change of ClassLoader.parent, is refused; the sar is then prepared and the
 * framework started, and start throws.
 */
public class HSFEasyStarterTest {

    /**
     * ClassRule, so the folder lives for the whole class: the tgz made in release() is served to
     * every test.
     */
    @ClassRule
    public static TemporaryFolder temp = new TemporaryFolder();

    private static File tgz;

    private static HttpServer server;

    @BeforeClass
    public static void release() throws Exception {
        ReleaseFolder.settings();
        tgz = ReleaseFolder.tgz(ReleaseFolder.make(temp.newFolder("made")), temp.newFile("taobao-hsf.tgz"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path is the download URL ".../hsf" with version "2.0" and the file name appended, as
        // downloadsTheTgzAndStarts requests it.
        server.createContext("/hsf2.0/taobao-hsf.tgz", exchange -> {
            // The length is sent up front, so the body goes with a fixed length instead of being
            // chunked.
            exchange.sendResponseHeaders(200, tgz.length());
            Files.copy(tgz.toPath(), exchange.getResponseBody());
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void unpacksTheTgzAndStarts() throws Exception {
        File release = temp.newFolder("release");
        Files.copy(tgz.toPath(), new File(release, "taobao-hsf.tgz").toPath());
        // An empty version unpacks the sar straight into the release folder, whereas version "2.0"
        // below unpacks it under a "2.0" folder.
        start(release.getPath(), "");
        assertTrue(new File(release, "taobao-hsf.sar/lib/hsf-pandora.jar").isFile());
    }

    @Test
    public void downloadsTheTgzAndStarts() throws Exception {
        HSFEasyStarter.setDownloadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/hsf");
        File release = temp.newFolder("download");
        start(release.getPath(), "2.0");
        assertTrue(new File(release, "2.0/taobao-hsf.sar/lib/hsf-pandora.jar").isFile());
    }

    @Test
    public void nullReleasePath() {
        try {
            HSFEasyStarter.start(null, "");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("releasePath or version can't be null", e.getMessage());
        }
    }

    @Test
    public void emptyDownloadUrl() {
        try {
            HSFEasyStarter.setDownloadUrl("");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("downloadUrl cannot be null or empty", e.getMessage());
        }
    }

    private static void start(String releasePath, String version) {
        try {
            HSFEasyStarter.start(releasePath, version);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // Any other RuntimeException fails here; if start returns normally there is nothing to
            // check at this point.
            assertTrue(cause instanceof NoSuchFieldException && "parent".equals(cause.getMessage()));
        }
        assertTrue(HSFMiniContainer.getExportedClassNameList().contains(
                "com.taobao.hsf.app.spring.util.HSFSpringProviderBean"));
    }
}
