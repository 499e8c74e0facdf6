/*
 * Holds TLS settings for both the server side and the client side, read once from the shared
 * Config in the constructor under the key names declared in TlsConfig. Setters can override any
 * value afterwards. Private keys are opened through the DecryptionStrategy taken from the service
 * container, while certificate and trust files are opened directly as files. Each stream method
 * opens a new stream per call, and the certificate ones return null when their path is unset.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.util.HSFServiceContainer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DefaultTlsConfig implements TlsConfig {

    /**
     * Field initializers run before the constructor body, so config and decryptionStrategy are
     * already set when the constructor reads settings.
     */
    protected final Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    protected String serverKeyPath;

    protected String serverKeyPassword;

    protected String serverCertPath;

    protected String serverTrustCertPath;

    protected TlsMode serverTlsMode;

    protected String clientKeyPath;

    protected String clientKeyPassword;

    protected String clientCertPath;

    protected String clientTrustCertPath;

    protected TlsMode clientTlsMode;

    protected boolean clientAuthServer;

    protected boolean serverAuthClient;

    protected boolean tlsTest;

    /**
     * Not read from config; stays null until setCurrentAppName is called.
     */
    protected String currentAppName;

    /**
     * Replaceable through setDecryptionStrategy; key streams use whichever strategy is set at the
     * moment of the call.
     */
    protected DecryptionStrategy decryptionStrategy = HSFServiceContainer.getInstance(DecryptionStrategy.class);

    public DefaultTlsConfig() {
        serverKeyPath = config.getString(SERVER_KEY_PATH);
        serverKeyPassword = config.getString(SERVER_KEY_PASSWORD);
        serverCertPath = config.getString(SERVER_CERT_PATH);
        serverTrustCertPath = config.getString(SERVER_TRUST_CERT_PATH);
        // TlsMode.parse turns a missing value into DISABLED and an unrecognised one into
        // ENFORCING.
        serverTlsMode = TlsMode.parse(config.getString(SERVER_TLS_MODE));

        clientKeyPath = config.getString(CLIENT_KEY_PATH);
        clientKeyPassword = config.getString(CLIENT_KEY_PASSWORD);
        clientCertPath = config.getString(CLIENT_CERT_PATH);
        clientTrustCertPath = config.getString(CLIENT_TRUST_CERT_PATH);
        clientTlsMode = TlsMode.parse(config.getString(CLIENT_TLS_MODE));
        // The client verifies the server unless the key is explicitly set false, while
        // serverAuthClient and tlsTest take getBoolean's one-argument default.
        clientAuthServer = config.getBoolean(CLIENT_AUTH_SERVER, true);
        serverAuthClient = config.getBoolean(SERVER_AUTH_CLIENT);

        tlsTest = config.getBoolean(TLS_TEST);
    }

    @Override
    public boolean isTlsTest() {
        return tlsTest;
    }

    public void setTlsTest(boolean tlsTest) {
        this.tlsTest = tlsTest;
    }

    @Override
    public boolean serverAuthClient() {
        return serverAuthClient;
    }


    @Override
    public boolean clientAuthServer() {
        return clientAuthServer;
    }


    @Override
    public TlsMode getServerTlsMode() {
        return serverTlsMode;
    }

    @Override
    public void setServerTlsMode(TlsMode serverTlsMode) {
        this.serverTlsMode = serverTlsMode;
    }

    @Override
    public TlsMode getClientTlsMode() {
        return clientTlsMode;
    }

    public void setClientTlsMode(TlsMode clientTlsMode) {
        this.clientTlsMode = clientTlsMode;
    }

    @Override
    public String getServerKeyPassword() {
        return serverKeyPassword;
    }

    public void setServerKeyPassword(String serverKeyPassword) {
        this.serverKeyPassword = serverKeyPassword;
    }

    @Override
    public String getClientKeyPassword() {
        return clientKeyPassword;
    }

    public void setClientKeyPassword(String clientKeyPassword) {
        this.clientKeyPassword = clientKeyPassword;
    }

    @Override
    public InputStream serverKeyInputStream() throws IOException {
        // forClient false asks the strategy for the server-side key.
        return decryptionStrategy.decryptPrivateKey(serverKeyPath, false);
    }

    @Override     
    public InputStream serverCertInputStream() throws IOException {
        return getInputStream(serverCertPath);
    }

    @Override
    public InputStream serverTrustCertInputStream() throws IOException {
        return getInputStream(serverTrustCertPath);
    }

    @Override
    public InputStream clientKeyInputStream() throws IOException {
        // forClient true asks the strategy for the client-side key.
        return decryptionStrategy.decryptPrivateKey(clientKeyPath, true);
    }

    @Override
    public InputStream clientCertInputStream() throws IOException {
        return getInputStream(clientCertPath);
    }

    @Override
    public InputStream clientTrustCertInputStream() throws IOException {
        return getInputStream(clientTrustCertPath);
    }

    private InputStream getInputStream(String filePath) throws FileNotFoundException {
        // A null path returns null instead of throwing, so an unset certificate path reads as not
        // configured.
        return filePath == null ? null : new FileInputStream(filePath);
    }

    public void setClientAuthServer(boolean clientAuthServer) {
        this.clientAuthServer = clientAuthServer;
    }

    public void setServerAuthClient(boolean serverAuthClient) {
        this.serverAuthClient = serverAuthClient;
    }

    public void setDecryptionStrategy(DecryptionStrategy decryptionStrategy) {
        this.decryptionStrategy = decryptionStrategy;
    }

    public String getServerKeyPath() {
        return serverKeyPath;
    }

    public void setServerKeyPath(String serverKeyPath) {
        this.serverKeyPath = serverKeyPath;
    }

    public String getServerCertPath() {
        return serverCertPath;
    }

    public void setServerCertPath(String serverCertPath) {
        this.serverCertPath = serverCertPath;
    }

    public String getServerTrustCertPath() {
        return serverTrustCertPath;
    }

    public void setServerTrustCertPath(String serverTrustCertPath) {
        this.serverTrustCertPath = serverTrustCertPath;
    }

    public String getClientKeyPath() {
        return clientKeyPath;
    }

    public void setClientKeyPath(String clientKeyPath) {
        this.clientKeyPath = clientKeyPath;
    }

    public String getClientCertPath() {
        return clientCertPath;
    }

    public void setClientCertPath(String clientCertPath) {
        this.clientCertPath = clientCertPath;
    }

    public String getClientTrustCertPath() {
        return clientTrustCertPath;
    }

    public void setClientTrustCertPath(String clientTrustCertPath) {
        this.clientTrustCertPath = clientTrustCertPath;
    }

    @Override
    public String getCurrentAppName() {
        return currentAppName;
    }

    @Override
    public void setCurrentAppName(String currentAppName) {
        this.currentAppName = currentAppName;
    }

}
