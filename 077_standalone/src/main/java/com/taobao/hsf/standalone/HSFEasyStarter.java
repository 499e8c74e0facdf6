/*
 * Gets a local HSF release directory ready and boots the container from it. start checks its
 * arguments and builds the versioned directory. It then makes sure the .sar package is there: it
 * reuses it, unpacks a local .tgz or downloads the .tgz, and hands the directory to
 * HSFMiniContainer.start. The convenience starters set per-identifier system properties under the
 * user's home first. They take their default version and download base from static fields that
 * setVersion and setDownloadUrl change for the whole JVM, so the setters must run before the
 * starter that should use them.
 */
package com.taobao.hsf.standalone;

import com.taobao.hsf.standalone.util.Constant;
import com.taobao.hsf.standalone.util.IOUtil;

import java.io.File;
import java.util.Map;

/*
 * 懒人版，自动获取release路径和版本号
 *
 */
public class HSFEasyStarter {

    /**
     * Equals the release root that startWithVersionAndIdentifier builds from user.home, e.g.
     * /home/u/.hsf-standalone/release on Unix.
     */
    public static final String DEFAULT_RELEASE_PATH = System.getProperty("user.home") + "/.hsf-standalone/release";

    /**
     * Default version for the no-argument start; empty means the release root itself holds the
     * package.
     */
    private static String version = "";
    /**
     * Base of the first download attempt unless Constant holds a preferred URL; the version and
     * the archive name are appended to it.
     */
    private static String downloadUrl = "http://release-mirror.example/hsfversion/hsf";
    /**
     * Second base, tried only when the first download attempt throws.
     */
    private static String downloadUrlOnline = "http://release-online.example/hsfversion/hsf";

    /* 直接写入release路径和版本即可，本方法会在相应路径下准备taobao-hsf.sar，没有时从tgz解压或者下载
     * releasePath: 填写release的绝对路径，末尾没有路径分割符
     * version: 版本号，如果想省事，可以传个空字符串“”，这样会直接使用releasePath目录
     *
     * 注意，在windows环境下，releasePath中带上的反斜杠，必须是双反斜杠”\\“
     */
    public static void start(String releasePath, String version) {
        // null is rejected up front, while an empty version is allowed; any later failure in
        // preparation or startup is wrapped in a RuntimeException.
        if (releasePath == null || version == null) {
            throw new IllegalArgumentException("releasePath or version can't be null");
        }

        String dirPath = buildDirPath(releasePath, version);

        try {
            prepareHsfSar(dirPath, version);
            HSFMiniContainer.start(dirPath);
        } catch (Exception e) {
            throw new RuntimeException("HSFMiniContainer.start(tgzPath) fail", e);
        }
    }

    /**
     * The result always ends with a separator so a file name can be appended directly: root
     * /opt/rel with version 2.1 gives /opt/rel/2.1/ on Unix, and version "" gives /opt/rel/.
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

    /**
     * Chooses by what already exists in dirPath: an existing .sar is reused after a fixed
     * five-second pause, a .tgz is unpacked into the same directory, and with neither the
     * directory is created and the archive downloaded.
     */
    private static void prepareHsfSar(String dirPath, String version) throws Exception {
        File sarPath = new File(dirPath + "taobao-hsf.sar");
        File tgzPath = new File(dirPath + "taobao-hsf.tgz");
        if (sarPath.exists()) {
            Thread.sleep(5000);
        } else if (tgzPath.exists()) {
            File saveDir = new File(dirPath);
            saveDir.mkdirs();
            IOUtil.placeSar(tgzPath, saveDir);
        } else {
            File savePath = new File(dirPath);
            savePath.mkdirs();
            downloadSar(savePath, version);
        }
    }

    /**
     * Only an exception from the first attempt leads to the second try against downloadUrlOnline;
     * a false return goes straight to the failure branch, whose message names the last URL tried
     * before the IllegalArgumentException is thrown.
     */
    private static void downloadSar(File sarParent, String version) throws Exception {
        String tgzUrl = (Constant.perferDownloadUrl.get() != null ? Constant.perferDownloadUrl.get() : downloadUrl) + version + "/taobao-hsf.tgz";
        boolean success = false;
        try {
            success = IOUtil.downAndPlaceSar(tgzUrl, sarParent);
        } catch (Exception e) {
            try {
                tgzUrl = downloadUrlOnline + version + "/taobao-hsf.tgz";
                success = IOUtil.downAndPlaceSar(tgzUrl, sarParent);
            } catch (Exception t) {
                success = false;
            }
        }
        if (success) {
            System.out.println("taobao-hsf.sar has been downloaded to " + sarParent.getCanonicalPath() + " by auto ");
        } else {
            System.out.println("error in downloading taobao-hsf.sar to " + sarParent.getCanonicalPath() + " . check url: " + tgzUrl);
            throw new IllegalArgumentException("error in downloading taobao-hsf.sar to " + sarParent.getCanonicalPath() + " . check url: " + tgzUrl);
        }
    }

    /**
     * 不使用spring框架时，通过注入realConsumer，调用getObject获得消费端容器
     *
     * @param interfaceName
     * @param serviceVersion
     * @param group
     * @return
     */
    public static Object getRemotingServiceWithoutSpring(String interfaceName, String serviceVersion, String group) {
        // Works only after a finished start, since HSFStarter takes the consumer bean class from
        // the map that startup fills.
        return HSFStarter.getRemotingServiceWithoutSpring(interfaceName, serviceVersion, group);
    }

    /**
     * 不使用spring，通过构造一个HSFSpringProviderBean发布服务
     *
     * @param interfaceName  服务接口名,必须有
     * @param serviceVersion 服务版本号,可传null
     * @param serviceInstance 接口实现对象,必须有
     * @param stringSetterParam 其他字符串setter方法名及参数,可传null
     * @return HSFSpringProviderBean
     */

    public static Object createProviderWithoutSpring(String interfaceName,
                                                     String serviceVersion,
                                                     Object serviceInstance,
                                                     Map<String, String> stringSetterParam) {
        return HSFStarter.createProviderWithoutSpring(interfaceName, serviceVersion,
                serviceInstance, stringSetterParam);
    }

    /*
     * 直接从指定路径下取得sar包，会看该路径下是否存在taobao-hsf.sar，tgz
     */
    public static void startFromPath(String releasePath) {
        // Empty version, so the package is looked for directly in releasePath plus a separator.
        start(releasePath, "");
    }

    /*
     * 用来精简代码
     */
    public static void start() {
        // Uses the version set through setVersion, empty by default, with identifier "default".
        startWithVersionAndIdentifier(version, "default");
    }

    /*
     * 用来精简代码
     */
    public static void startWithVersion(String version) {
        startWithVersionAndIdentifier(version, "default");
    }

    /*
     * 用来精简代码
     */
    public static void startWithVersionAndIdentifier(String version , String identifier) {
        // The identifier keeps the config, log and temp directories of separate instances apart,
        // e.g. identifier "a" logs under ~/.hsf-standalone/hsflog/a; all are set before start
        // runs.
        String standalonehome = System.getProperty("user.home") + "/.hsf-standalone";
        String releasePath = standalonehome + "/release";
        System.setProperty("hsf.configuration.dir", standalonehome + "/osgidir/" + identifier);
        System.setProperty("HSF.LOG.PATH", standalonehome + "/hsflog/" + identifier);
        System.setProperty("com.taobao.pandora.tmp_path", standalonehome + "/pandora/" + identifier);
        System.setProperty("pandora.qos.port", "0");
        start(releasePath, version);
    }

    /*
     * port: the server's port (hsf.server.port); -1 leaves it as set
     */
    public static void startWithVersionAndIdentifier(String version, String identifier, int port) {
        // A port of 8080 becomes the string "8080" in hsf.server.port before the identifier-based
        // start runs.
        if (port != -1) {
            System.setProperty("hsf.server.port", String.valueOf(port));
        }
        startWithVersionAndIdentifier(version, identifier);
    }

    /*
     * 用来精简代码
     */
    public static void startWithIdentifier(String identifier) {
        // Empty version, so the package sits directly under ~/.hsf-standalone/release.
        startWithVersionAndIdentifier("", identifier);
    }

    /*
     * 用来设置downloadUrl的，这样说明可以自定义路径
     */
    public static void setDownloadUrl(String downloadUrl) {
        // Affects only downloads started after this call.
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            throw new IllegalArgumentException("downloadUrl cannot be null or empty");
        }
        HSFEasyStarter.downloadUrl = downloadUrl;
    }

    /*
     * 用来设置默认的版本号的
     */
    public static void setVersion(String version) {
        // An empty string is accepted and means the release root itself.
        if (version == null) {
            throw new IllegalArgumentException("version cannot be null");
        }
        HSFEasyStarter.version = version;
    }
}
