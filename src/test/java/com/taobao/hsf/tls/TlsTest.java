/*
 * Checks TLS between separate processes: startProvider launches the example provider with TLS
 * settings and a fresh hub port, then each consumer call launches the example consumer with its
 * own settings plus that hub port and returns its output. A consumer passes when its output holds
 * ANSWER, and is refused when the output lacks it and names an HSFException. startProvider must
 * run before consumer, since consumer reuses the hub setting it stores; the provider process is
 * destroyed after each test. One test skips processes and feeds plain bytes to a
 * NettyHandShakeHandler on an EmbeddedChannel.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.io.netty.common.tls.NettyHandShakeHandler;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The example's provider in one process and its consumers in others (DefaultTlsConfig reads the
 * settings once a process), all on 127.0.0.1: TLS by the server mode (hsf.server.tls.mode) and the
 * client mode (hsf.client.tls.mode), with self-signed certificates (tls.test) or certificate files.
 */
public class TlsTest {

    /** Lets Netty's SelfSignedCertificate use the JDK's certificate classes on JDK 9 and later. */
    private static final String X509_EXPORT = "--add-exports=java.base/sun.security.x509=ALL-UNNAMED";

    /**
     * What the consumer prints for its arguments "2" and "3": 2 + 3 = 5.
     */
    private static final String ANSWER = "sum([2, 3]) = 5";

    /**
     * The hub port setting of the current provider; consumer appends it, so before startProvider
     * it would add null.
     */
    private String hub;
    private Process provider;

    @After
    public void stopProvider() {
        // No provider is started in enforcingServerPassesNoPlainRequestOn, so provider may be
        // null.
        if (provider != null) {
            provider.destroy();
        }
    }

    private void startProvider(String... settings) throws Exception {
        hub = "-Dconfigserver.hub.port=" + PluginTestSupport.freePort();
        List<String> all = new ArrayList<String>(Arrays.asList(settings));
        // The test's own settings come first, followed by the JDK export flag, the hub port and a
        // free server port.
        all.addAll(Arrays.asList(X509_EXPORT, hub, "-Dhsf.server.port=" + PluginTestSupport.freePort()));
        provider = PluginTestSupport.exampleProvider(all);
    }

    private String consumer(String... settings) throws Exception {
        List<String> all = new ArrayList<String>(Arrays.asList(settings));
        all.add(hub);
        return PluginTestSupport.output(PluginTestSupport.java(all, "example.Main", "consumer", "Bob", "2", "3"));
    }

    /** The server closed the connection: the consumer's first call fails. */
    private static void assertRefused(String out) {
        // The output is the assertion message, so a failure shows what the consumer printed.
        assertFalse(out, out.contains(ANSWER));
        assertTrue(out, out.contains("HSFException"));
    }

    @Test
    public void enforcingProviderServesTlsConsumersOnly() throws Exception {
        startProvider("-Dhsf.server.tls.mode=y", "-Dtls.test=true");
        String out = consumer("-Dhsf.client.tls.mode=y", "-Dtls.test=true");
        assertTrue(out, out.contains(ANSWER));

        // With no client TLS mode the consumer connects in plain text, which an enforcing server
        // refuses.
        assertRefused(consumer());
    }

    /** The plain bytes a TLS-only server refuses reach no later handler. */
    @Test
    public void enforcingServerPassesNoPlainRequestOn() {
        EmbeddedChannel channel = new EmbeddedChannel();
        channel.pipeline().addLast(NettyHandShakeHandler.HANDSHAKE_HANDLER_NAME,
                new NettyHandShakeHandler(TlsMode.ENFORCING, null));
        // Three bytes that begin no TLS handshake; in ENFORCING mode the handler must close the
        // channel and hand nothing on to readInbound.
        channel.writeInbound(Unpooled.wrappedBuffer(new byte[] {14, 1, 0}));
        assertFalse(channel.isOpen());
        assertNull(channel.readInbound());
    }

    @Test
    public void permissiveProviderServesTlsAndPlainConsumers() throws Exception {
        // Mode b accepts both kinds: the TLS consumer and the plain consumer must both get ANSWER.
        startProvider("-Dhsf.server.tls.mode=b", "-Dtls.test=true");
        String out = consumer("-Dhsf.client.tls.mode=y", "-Dtls.test=true");
        assertTrue(out, out.contains(ANSWER));

        out = consumer();
        assertTrue(out, out.contains(ANSWER));
    }

    @Test
    public void disabledProviderRefusesTlsHello() throws Exception {
        startProvider("-Dhsf.server.tls.mode=n");
        assertRefused(consumer("-Dhsf.client.tls.mode=y", "-Dtls.test=true"));
    }

    @Test
    public void authClientAcceptsOnlyTrustedClientCertificates() throws Exception {
        SelfSignedCertificate server = new SelfSignedCertificate("localhost");
        SelfSignedCertificate client = new SelfSignedCertificate("client");
        SelfSignedCertificate stranger = new SelfSignedCertificate("stranger");
        // The server requires client certificates and trusts only the certificate of "client",
        // while presenting its own "localhost" pair.
        startProvider("-Dhsf.server.tls.mode=y", "-Dtls.server.authClient=true",
                "-Dtls.server.keyPath=" + server.privateKey(), "-Dtls.server.certPath=" + server.certificate(),
                "-Dtls.server.trustCertPath=" + client.certificate());

        // The consumer trusts the server's self-signed certificate and presents the trusted client
        // pair, so the call succeeds.
        String out = consumer("-Dhsf.client.tls.mode=y", "-Dtls.client.trustCertPath=" + server.certificate(),
                "-Dtls.client.keyPath=" + client.privateKey(), "-Dtls.client.certPath=" + client.certificate());
        assertTrue(out, out.contains(ANSWER));

        // The stranger certificate is not in the server's trust path, so the handshake fails and
        // the call is refused.
        assertRefused(consumer("-Dhsf.client.tls.mode=y", "-Dtls.client.trustCertPath=" + server.certificate(),
                "-Dtls.client.keyPath=" + stranger.privateKey(), "-Dtls.client.certPath=" + stranger.certificate()));
        // The certificate files are deleted only when every assertion above has passed.
        server.delete();
        client.delete();
        stranger.delete();
    }
}
