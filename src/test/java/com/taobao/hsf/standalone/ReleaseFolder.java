/*
 * Lays out a release folder from the running build. make writes the classes directory that holds
 * HSFStarter into hsf-pandora.jar under taobao-hsf.sar/lib and links each jar on the test class
 * path beside it. tgz packs that sar into a gzipped tar, and settings sets the system properties
 * the starters read. firstCall retries a call until the consumer has an address. The jar and tgz
 * steps walk directory trees recursively through jarTree and add, and both stream file content
 * through copy.
 */
package com.taobao.hsf.standalone;

import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarOutputStream;

/**
 * Makes a release folder as the build ships it: taobao-hsf.sar/lib holds this build's classes as
 * hsf-pandora.jar (a Pandora-era release: the starters look for "pandora" in a jar's name) and the
 * jars it depends on; and the same as taobao-hsf.tgz.
 */
public class ReleaseFolder {

    public static File make(File release) throws IOException {
        File lib = new File(release, "taobao-hsf.sar/lib");
        lib.mkdirs();
        // The code source location of HSFStarter is the classes directory that is jarred below.
        File classes = new File(HSFStarter.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        jar(classes, new File(lib, "hsf-pandora.jar"));
        // Reads surefire's test class path when that property is set and falls back to
        // java.class.path when it is absent.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String entry : classPath.split(File.pathSeparator)) {
            File jar = new File(entry);
            // Only existing .jar files are linked, so directories on the class path, such as the
            // classes folder already jarred above, are skipped; links are used instead of copies,
            // and a second jar with the same name would make createSymbolicLink throw.
            if (jar.isFile() && jar.getName().endsWith(".jar")) {
                Files.createSymbolicLink(new File(lib, jar.getName()).toPath(), jar.getAbsoluteFile().toPath());
            }
        }
        return release;
    }

    static File tgz(File release, File tgz) throws IOException {
        TarOutputStream out = new TarOutputStream(new GZIPOutputStream(new FileOutputStream(tgz)));
        // GNU long-name mode lets entry names longer than the classic 100-character tar limit
        // through, as the nested lib paths can be.
        out.setLongFileMode(TarOutputStream.LONGFILE_GNU);
        try {
            add(out, new File(release, "taobao-hsf.sar"), "taobao-hsf.sar");
        } finally {
            out.close();
        }
        return tgz;
    }

    static int freePort() throws IOException {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /** The settings the tests start the framework with: 127.0.0.1, a free port, a private config server. */
    public static void settings() throws IOException {
        System.setProperty("hsf.server.ip", "127.0.0.1");
        // A port that is already set is kept, so calling settings again in the same JVM does not
        // move the server.
        if (System.getProperty("hsf.server.port") == null) {
            System.setProperty("hsf.server.port", String.valueOf(freePort()));
        }
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");
    }

    /** The first call: the consumer gets the provider's address from the config server shortly after it subscribes. */
    public static <T> T firstCall(Callable<T> call) throws Exception {
        // Up to 51 attempts 100 ms apart, about five seconds: attempts 0 to 49 sleep after a
        // failure and attempt 50 rethrows. Only the address-not-found error is retried; any other
        // exception ends the loop at once.
        for (int i = 0; ; i++) {
            try {
                return call.call();
            } catch (HSFServiceAddressNotFoundException e) {
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    private static void add(TarOutputStream out, File file, String name) throws IOException {
        // Directories get a trailing slash and size zero; their entry is closed before the
        // children are added under name + "/" + child name.
        TarEntry entry = new TarEntry(file.isDirectory() ? name + "/" : name);
        entry.setSize(file.isDirectory() ? 0 : file.length());
        out.putNextEntry(entry);
        if (file.isDirectory()) {
            out.closeEntry();
            for (File child : file.listFiles()) {
                add(out, child, name + "/" + child.getName());
            }
        } else {
            // copy closes the file input but not out, so the tar stream stays open for the next
            // entry.
            copy(new FileInputStream(file), out);
            out.closeEntry();
        }
    }

    private static void jar(File classes, File jar) throws IOException {
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        try {
            jarTree(out, classes, "");
        } finally {
            out.close();
        }
    }

    private static void jarTree(JarOutputStream out, File dir, String prefix) throws IOException {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                // A directory entry is written before its contents; the prefix keeps names
                // relative to the classes root, so classes/a/B.class becomes a/B.class.
                out.putNextEntry(new JarEntry(prefix + file.getName() + "/"));
                jarTree(out, file, prefix + file.getName() + "/");
            } else {
                out.putNextEntry(new JarEntry(prefix + file.getName()));
                copy(new FileInputStream(file), out);
            }
        }
    }

    /**
     * Copies in 64 KiB blocks until read returns -1, then closes only the input.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
