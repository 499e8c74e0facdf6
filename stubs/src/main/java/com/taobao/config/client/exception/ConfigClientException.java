/*
 * Stand-in for the config client's ConfigClientException: a failed request to the config server.
 */
package com.taobao.config.client.exception;

public class ConfigClientException extends Exception {
}
