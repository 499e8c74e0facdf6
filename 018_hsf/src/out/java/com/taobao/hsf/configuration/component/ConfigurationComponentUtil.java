/*
 * Static helpers that load HSF settings. One reads a local properties file from the classpath.
 * Another fetches a remote property set through the configured governance service and parses it
 * with ConfigPropertiesRuleParser. A blank-string test is used by ConfigurationComponent. A
 * missing local file or unparsable remote text yields an empty Properties rather than null.
 */
package com.taobao.hsf.configuration.component;

import com.taobao.hsf.configuration.parser.ConfigPropertiesRuleParser;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigurationComponentUtil {
	private static final Logger LOGGER = LoggerInit.LOGGER;
	private static final GovernanceService governanceService;
	static {
		// Looked up once at class load by the default type name; initRemoteProperties looks up the
		// configured type.
		governanceService = HSFServiceContainer.getInstance(GovernanceService.class,
				"diamond");
	}

	/**
	 * 初始化本地配置信息
	 */
	public static final Properties initProperties(String configFile) {
		Properties ret = new Properties();
		InputStream in = null;
		try {
			in = ConfigurationComponent.class.getClassLoader()
					.getResourceAsStream(configFile);
			// A missing resource leaves in null, so load throws. The notice and trace are printed
			// and an empty set is returned.
			ret.load(in);
		} catch (Exception e) {
			System.out.println("读取HSF配置文件hsfconfig.properties失败，已使用默认值初始化HSF。如果是JAR依赖方式使用HSF请忽略此异常！");
			e.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	public static final Properties initRemoteProperties() {

		// The application name comes from the project.name system property. Without it, an empty
		// set is returned.
		String appName = System.getProperty("project.name");
		if (appName != null && !appName.isEmpty()) {
			// For app "shop" the data id is "shop.CONFIGPROPERTIES", fetched in group "HSF" with a
			// 5000L wait argument.
			String dataId = appName + ".CONFIGPROPERTIES";
			// The configured governance type, read now that the configuration component is built.
			String configRawInfo = HSFServiceContainer.getInstance(GovernanceService.class,
					HSFServiceContainer.getInstance(ConfigurationService.class).getGovernanceType())
					.getConfig(
							dataId,
							dataId,
							"HSF",
							5000L,
							"[Configuration Component] faild to get remote configinfo for appName: "
									+ appName);
			LOGGER.warn("configRawInfo : " + configRawInfo);
			return parseConfigInfo(configRawInfo);
		}
		return new Properties();
	}

	/**
	 * Null, "" and all-whitespace strings such as " \t" count as blank.
	 */
	static final boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if ((Character.isWhitespace(str.charAt(i)) == false)) {
				return false;
			}
		}
		return true;
	}

	private static Properties parseConfigInfo(String configRawInfo) {
		ConfigPropertiesRuleParser configRuleParse = new ConfigPropertiesRuleParser();
		ConfigPropertiesRule configRule = null;
		// A parse exception is logged, and a null result falls through to an empty set, so callers
		// never receive null.
		Properties props = null;
		try {
			configRule = configRuleParse.parse(configRawInfo);
			if (null != configRule) {
				props = configRule.getConfigProperties();
			}
		} catch (Exception e) {
			LOGGER.warn(
					"[ConfigurationComponent] failed to parse config properties",
					new Object[]{e});
		}
		if (null == props) {
			props = new Properties();
		}
		return props;
	}
}
