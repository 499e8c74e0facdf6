package com.taobao.hsf.configuration.component;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.util.HSFConstants;

import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * HSF Configuration实现类
 * 基于系统属性及本地hsfconfig.properties实现
 */
public class ConfigurationComponent implements ConfigurationService {

	/**
	 * Must stay the first field. Later initializers read this.props, and it would still be null if
	 * declared below them.
	 */
	private final Properties props = ConfigurationComponentUtil.initProperties("hsfconfig.properties");
	private int hsfServerPort = this.getIntegerProp("hsf.server.port", 12200);
	private String hsfServerIp = this.getStringProp("hsf.server.ip", "");
	private int httpServerPort = this.getIntegerProp("hsf.http.port", 12220);
	private int hsfServerMaxPoolSize = this.getIntegerProp("hsf.server.max.poolsize",
			600);
	private int hsfServerMinPoolSize = this.getIntegerProp("hsf.server.min.poolsize",
			50);
	/**
	 * Read as an int and widened to long, so a value outside the int range fails to parse and
	 * falls back to the default.
	 */
	private long shuthookWaittime = this.getIntegerProp("hsf.shuthook.wait", 10000);
	private boolean localCallEnable = this.getBooleanProp("hsf.client.localcall", true);
	private boolean httpEnable = this.getBooleanProp("hsf.http.enable", false);
    private boolean httpPublish = this.getBooleanProp("hsf.http.publish", false);
    /**
     * Unlike the other fields, hsf.version is read only from the file, never from system
     * properties.
     */
    private String hsfVersion = this.getStringFromProp("hsf.version", "", this.props);
    private String registryType;
    private String registryAddress;
    private String governanceType;
    private String governanceAddress;
    private boolean delayedPublish = this.getBooleanProp("hsf.publish.delayed", false);
    private String routeType = this.getStringProp("hsf.route.type", "random");
    private boolean rtOn = this.getBooleanProp("hsf.rt.on", false);
    private int rtGlobalThreshold = this.getIntegerProp("hsf.rt.global.threshold", 10000);
    private int rtThreadThreshold = this.getIntegerProp("hsf.rt.thread.threshold", 1000);
    private boolean isRtCollect = this.getBooleanProp("hsf.rt.collect", true);
    private boolean isClientRtCollect = this.getBooleanProp("hsf.client.rt.collect", false);
    
    public ConfigurationComponent() {
		registryType = "cs";
		String tmpRegistryAddress = this.getStringProp("hsf.registry.address", null);
		if (tmpRegistryAddress != null) {
			int index = tmpRegistryAddress.indexOf("://");
			if (index > 0) {
				registryType = tmpRegistryAddress.substring(0, index);
				registryAddress = tmpRegistryAddress.substring(index + 3);
			} else {
				registryType = tmpRegistryAddress;
			}
		}
		governanceType = "diamond";
		String tmpGovernanceAddress = this.getStringProp("hsf.governance.type", null);
		if (tmpGovernanceAddress != null) {
			int index = tmpGovernanceAddress.indexOf("://");
			if (index > 0) {
				governanceType = tmpGovernanceAddress.substring(0, index);
				governanceAddress = tmpGovernanceAddress.substring(index + 3);
			} else {
				governanceType = tmpGovernanceAddress;
			}
		}
    }
    
    /**
     * A system property wins over the file, and the default applies only when both are blank or
     * absent.
     */
    private final String getStringProp(String propName, String defaultValue) {
		String value = getStringFromProp(propName, null, System.getProperties());
		if (null == value) {
			value = getStringFromProp(propName, null, this.props);
		}
		return null == value ? defaultValue : value;
	}

	/**
	 * A malformed system value parses to null and counts as absent, so the file value is used
	 * next.
	 */
	private final Integer getIntegerProp(String propName, Integer defaultValue) {
		Integer value = getIntegerFromProp(propName, null, System.getProperties());
		if (null == value) {
			value = getIntegerFromProp(propName, null, this.props);
		}
		return null == value ? defaultValue : value;
	}

	/**
	 * Boolean.valueOf does not throw: any text other than "true" in any case gives false, so "yes"
	 * yields false rather than the default.
	 */
	private final Boolean getBooleanProp(String propName, Boolean defaultValue) {
		Boolean value = getBooleanFromProp(propName, null, System.getProperties());
		if (null == value) {
			value = getBooleanFromProp(propName, null, this.props);
		}
		return null == value ? defaultValue : value;
	}

	private final String getStringFromProp(String propName, String defaultValue, Properties props) {
		String ret = props.getProperty(propName, defaultValue);
		// Null, empty and whitespace-only values count as absent. Others are trimmed, so " 8080 "
		// becomes "8080".
		return (ConfigurationComponentUtil.isBlank(ret) ? defaultValue : ret.trim());
	}

	private final Integer getIntegerFromProp(String propName, Integer defaultValue, Properties props) {
		String ret = this.getStringFromProp(propName, null, props);
		try {
			// A value such as "12a" makes Integer.valueOf throw. The stack trace is printed and
			// the default returned.
			return (null == ret ? defaultValue : Integer.valueOf(ret));
		} catch (Exception e) {
			e.printStackTrace();
			return defaultValue;
		}
	}

	private final Boolean getBooleanFromProp(String propName, Boolean defaultValue, Properties props) {
		String ret = getStringFromProp(propName, null, props);
		try {
			return (null == ret ? defaultValue : Boolean.valueOf(ret));
		} catch (Exception e) {
			e.printStackTrace();
			return defaultValue;
		}
	}

	@Override
	public boolean isDelayedPublish() {
		return delayedPublish;
	}

	@Override
	public int getHSFServerMaxPoolSize() {
		return this.hsfServerMaxPoolSize;
	}

	@Override
	public int getHSFServerMinPoolSize() {
		return this.hsfServerMinPoolSize;
	}

	@Override
	public int getHSFServerPort() {
		return this.hsfServerPort;
	}

	@Override
	public int getHttpServerPort() {
		return this.httpServerPort;
	}

	@Override
	public boolean isLocalCallEnable() {
		return this.localCallEnable;
	}

	@Override
	public void setHSFServerMaxPoolSize(int maxPoolSize) {
		this.hsfServerMaxPoolSize = maxPoolSize;
	}

	@Override
	public void setHSFServerMinPoolSize(int minPoolSize) {
		this.hsfServerMinPoolSize = minPoolSize;
	}

	@Override
	public void setLocalCallEnable(boolean localCallEnable) {
		this.localCallEnable = localCallEnable;
	}

	@Override
	public String getHsfVersion() {
		return hsfVersion;
	}

	@Override
	public String getServerIp() {
		return hsfServerIp;
	}

    @Override
    public String getDefaultValue(String key) {
     // Returns the raw file entry only: no system property lookup, no trimming.
     return this.props.getProperty(key);
    }

    @Override
    public String getPreferedSerializer() {
        // Read only from the system property. A blank value, or one not in SUPPORTED_SERIALIZER
        // under an exact case-sensitive match, falls back to "hessian2".
        String serializer = System.getProperty("hsf.serializer");
        if (StringUtils.isBlank(serializer)
                || !Arrays.asList(HSFConstants.SUPPORTED_SERIALIZER).contains(serializer)) {
            serializer = "hessian2";
        }
        return serializer;
    }

	@Override
	public boolean isHttpEnable() {
		return httpEnable;
	}
	
	@Override
	public String getRegistryType() {
		return registryType;
	}

	@Override
	public String getRegistryAddress() {
		return registryAddress;
	}

	@Override
	public String getGovernanceType() {
		return governanceType;
	}

	@Override
	public long getshutdownHookWaitTime() {
		return shuthookWaittime;
	}
	
	@Override
	public String getValue(String key) {
	    // Looked up on each call, so a system property set after construction is visible here,
	    // unlike in the cached fields.
	    return this.getStringProp(key, null);
	}

	@Override
    public String getGovernanceAddress() {
	    return this.governanceAddress;
    }

	@Override
	public String getRouteType() {
		return this.routeType;
	}

    @Override
    public boolean isHttpPublish() {
        return this.httpPublish;
    }

    @Override
    public boolean isRtOn() {
        return this.rtOn;
    }

    @Override
    public int getRtThreadThreshold() {
        return this.rtThreadThreshold;
    }

    @Override
    public int getRtGlobalThreshold() {
        return this.rtGlobalThreshold;
    }

    @Override
    public boolean isRtCollect() {
        return this.isRtCollect;
    }

    @Override
    public boolean isClientRtCollect() {
        return this.isClientRtCollect;
    }

}
