package com.taobao.hsf.lightapi.util;

/**
 * Messages of the light API's errors, and whether the framework is already running in this process.
 */
public class LightConstant {

	public static volatile boolean pandoraInited = false;

	public static final String INIT_C_FAIL = "init consumer bean fail ";

	public static final String MULTI_INIT = "newConsumer/newProvider can be called only once on one instance";

	public static final String NOT_INIT_BEAN = "call newConsumer/newProvider first";

	public static final String CONS_FAIL = "subscribe fail";

	public static final String PUB_FAIL = "publish fail";

	public static final String NOT_CONS = "the consumer of this id has not subscribed yet";

	public static final String INVALID_IP = "the ip is not an address of this service";

	public static final String INIT_PROXY_FAIL = "init mock proxy fail";
}
