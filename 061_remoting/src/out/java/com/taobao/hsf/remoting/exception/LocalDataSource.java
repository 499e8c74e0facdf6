/*
 * Loads error codes from a classpath properties file during construction and serves them from a
 * map keyed by number.
 */
package com.taobao.hsf.remoting.exception;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class LocalDataSource implements ErrorCodeDataSource {

	private final Map<Integer, ErrorCode> errorCodes = new HashMap<Integer, ErrorCode>();

	public LocalDataSource() throws Exception {
		loadPropertiesResource("errorcode.properties");
	}

	@Override
	public ErrorCode getCode(int key) {
		return this.errorCodes.get(key);
	}

	@Override
	public List<ErrorCode> getCodes() {
		// Returns a new list on each call, in the map's unspecified order.
		return new ArrayList<ErrorCode>(errorCodes.values());
	}

	@Override
	public int size() {
		return this.errorCodes.size();
	}

	/**
	 * Throws if the resource is not found. Each key must parse as an integer, or Integer.valueOf
	 * throws NumberFormatException, and the value becomes the message. Keys such as "7" and "07"
	 * both map to 7, and whichever is visited later wins. The finally block closes the stream
	 * whether or not loading succeeds.
	 */
	private boolean loadPropertiesResource(String propertiesResource) throws Exception {
		InputStream reader = LocalDataSource.class.getClassLoader().getResourceAsStream(propertiesResource);
		try {
			if (reader == null) {
				throw new Exception("unable to load error codes from empty input stream: [" + propertiesResource + "]");
			}

			Properties properties = new Properties();
			properties.load(reader);
			for (Map.Entry<Object, Object> entry : properties.entrySet()) {
				ErrorCode code = new ErrorCode();
				code.setCode(Integer.valueOf((String) entry.getKey()));
				code.setMessage((String) entry.getValue());
				errorCodes.put(code.getCode(), code);
			}

		}
		finally {
			if (null != reader) {
				reader.close();
			}
		}

		return true;
	}

}
