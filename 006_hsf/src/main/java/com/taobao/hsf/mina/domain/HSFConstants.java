/*
 * Shared constants for the remoting layer: client configuration keys, profiler thresholds, and the
 * serialization type names with their byte codes, where 1 selects Hessian and 2 selects Java
 * serialization in the serializers.
 */
package com.taobao.hsf.mina.domain;

public interface HSFConstants {
	public static final String APPTYPE_FORREMOTING = "_HSF";
	/**
	 * 客户端配置Key
	 */
	public static final String CLIENTTIMEOUT_KEY = "CLIENTTIMEOUT";
	public static final String CLIENTIDLETIMEOUT_KEY = "CLIENTIDLETIMEOUT";
	public static final String CLIENTMAXCONNECTION_KEY = "CLIENTMAXCONNECTION";
	public static final String CLIENTMINCONNECTION_KEY = "CLIENTMINCONNECTION";
	public static final String CLIENTRETRYCONNECTIONTIMES_KEY = "CLIENTRETRYCONNECTIONTIMES";
	public static final String CLIENTRETRYCONNECTIONTIMEOUT_KEY = "CLIENTRETRYCONNECTIONTIMEOUT";
	/**
	 * The consumer threshold evaluates to 3000 and the provider one to (int)(2.5*1000) = 2500.
	 */
	public static final int CONSUMER_PROFILER = 3*1000;
	public static final int PROVIDER_PROFILER = (int)(2.5*1000);
	public static final String SERIALZETYPE_KEY = "SERIALZETYPE";
	public static final String HESSIAN_SERIALIZE = "hessian";
	public static final String JAVA_SERIALIZE = "java";
	public static final byte HESSIAN_BYTE = 1;
	public static final byte JAVA_BYTE = 2;	
}
