/*
 * Stand-in for the private certificate authority client: hands out the PEM files kept in the
 * folder named by the pca.cert.dir setting: ca.pem (root CA), <domain>.pem and <domain>.key.
 * Files are not renewed here, so listeners are kept but never told.
 */
package com.taobao.pca.client;

import com.taobao.pca.client.entity.PCACertificate;
import com.taobao.pca.client.utils.PCAConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PCAClient {

    private static final List<CertificateListener> LISTENERS = new CopyOnWriteArrayList<CertificateListener>();

    private final PCAConfig config;

    public PCAClient(PCAConfig config) {
        this.config = config;
    }

    public static void registerListener(CertificateListener listener) {
        LISTENERS.add(listener);
    }

    /** The root CA, or null when there is none. */
    public String getRootCA() {
        return read("ca.pem");
    }

    /** The domain's certificate and key, or null when either is missing. */
    public PCACertificate getCertificate(String domain) {
        String cert = read(domain + ".pem");
        String key = read(domain + ".key");
        return cert == null || key == null ? null : new PCACertificate(domain, cert, key, 0);
    }

    private String read(String name) {
        String dir = System.getProperty("pca.cert.dir");
        File file = new File(dir == null ? "" : dir, name);
        if (dir == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (IOException e) {
            throw new PCAException("cannot read " + file + " for " + config.getServerHost(), e);
        }
    }
}
