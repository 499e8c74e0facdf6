/*
 * Starts the HSF container from a release directory, optionally asking a version service for the
 * version first. start builds the versioned directory and derives the archive URL from downloadUrl
 * and the version. It makes sure the .sar package exists by reusing it, unpacking a local .tgz or
 * downloading, then calls HSFMiniContainer.start. startWithVersionAndIdentifier sets
 * per-identifier temp and log paths before start.
 */
package com.taobao.hsf.standalone;

import com.taobao.hsf.standalone.util.IOUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/*
 * 懒人版，自动获取版本号
 *
 */
@SuppressWarnings("JavaDoc") public class PandoraEasyStarter {

    /**
     * Wrapped in the platform separator on both sides, e.g. /.hsf/release/ on Unix.
     */
    private static final String release = File.separatorChar + ".hsf" + File.separatorChar + "release" + File.separatorChar;//单独说明一下，这里不用修改，本来就是*nux的/，windows的反斜杠
    private static final String LatestVersionUrl =
            "http://version-service.example/pandora-web/aone/getLastPandoraPackageVersion4TxT.html";
    private static String downloadUrl = "http://package-mirror.example:8585/pandora_download/pandora/";

    /* 不直接设置版本时，默认用最新版本
     * releasePath: 填写release的绝对路径，末尾没有路径分割符
     *
     */
    public static void start(String releasePath, String version) {
        // The archive URL is built even when a local package exists, but it is used only on the
        // download path.
        if (releasePath == null || version == null) {
            throw new IllegalArgumentException("releasePath or version can't be null");
        }
        String dirPath = buildDirPath(releasePath, version);
        try {
            String tgzUrl = downloadUrl + version + "/taobao-hsf.tgz";
            prepareHsfSar(dirPath, tgzUrl);
            HSFMiniContainer.start(dirPath);
        } catch (Exception e) {
            throw new RuntimeException("HSFMiniContainer.start(tgzPath) fail", e);
        }
    }

    /**
     * 从指定路径启动，版本号取最新版本
     */

    public static void startFromPath(String releasePath) {
        // The version service's plain-text response is used as the version without further
        // parsing.
        String version = getLatestVersion();
        start(releasePath, version);
    }

    /**
     * From user.home/.hsf/release/
     */
    public static void startWithVersion(String version) {
        String releasePath = System.getProperty("user.home") + "/.hsf/release/";
        start(releasePath, version);
    }


    /*
     * 空实现
     */
    public static void start() {
    }

    /*
     * 用来精简代码
     */
    public static void startWithVersionAndIdentifier(String version, String identifier) {
        String standalonehome = System.getProperty("user.home") + "/.hsf-standalone";
        String releasePath = standalonehome + "/release";
        // Set before start; identifier "a" sends logs to ~/.hsf-standalone/hsflog/a.
        System.setProperty("com.taobao.pandora.tmp_path", standalonehome + "/pandora_tmp/" + identifier);
        System.setProperty("HSF.LOG.PATH", standalonehome + "/hsflog/" + identifier);
        start(releasePath, version);
    }

    private static String getLatestVersion() {
        try {
            // An IOException is rethrown as a RuntimeException naming the version URL.
            return IOUtil.plainTextHttp(LatestVersionUrl);
        } catch (IOException e) {
            throw new RuntimeException(
                    "failed fetching tgz info form " + LatestVersionUrl);
        }
    }

    /**
     * Same rule as in HSFEasyStarter: root /opt/rel with version 2.1 gives /opt/rel/2.1/, and an
     * empty version gives /opt/rel/.
     */
    private static String buildDirPath(String releasePath, String version) {
        StringBuilder sb = new StringBuilder(releasePath);
        char separatorChar = File.separatorChar;
        if (version.length() == 0) {
            sb.append(separatorChar); // 当version为“”时，直接在根路径后加分隔符
        } else {
            sb.append(separatorChar + version + separatorChar);
        }
        return sb.toString();
    }

    private static void prepareHsfSar(String dirPath, String tgzUrl) throws Exception {
        File sarPath = new File(dirPath + "taobao-hsf.sar");
        File tgzPath = new File(dirPath + "taobao-hsf.tgz");
        // An existing package returns at once without waiting; a false download result becomes an
        // IOException naming the URL.
        if (sarPath.exists()) {
            return;
        } else if (tgzPath.exists()) {
            File saveDir = new File(dirPath);
            saveDir.mkdirs();
            IOUtil.placeSar(tgzPath, saveDir);
        } else {
            File savePath = new File(dirPath);
            savePath.mkdirs();
            boolean result = downloadSar(savePath, tgzUrl);
            if (result) {
                System.out.println(
                        "taobao-hsf.sar has been downloaded to " + savePath.getCanonicalPath() + " by auto ");
            } else {
                throw new IOException("error in downloading taobao-hsf.sar to " + savePath.getCanonicalPath()
                        + " . check url: " + tgzUrl);
            }
        }
    }

    private static boolean downloadSar(File sarParent, String tgzUrl) throws Exception {
        try {
            // A FileNotFoundException maps to false, so prepareHsfSar reports it with the URL; any
            // other exception propagates unchanged.
            return IOUtil.downAndPlaceSar(tgzUrl, sarParent);
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static void main(String[] args) {
        // Prints the latest version reported by the version service.
        System.out.println(getLatestVersion());
    }
}
