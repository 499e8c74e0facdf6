package com.taobao.hsf.io.message;

/**
 * With no constants, values() returns an empty array and valueOf throws IllegalArgumentException
 * for every name.
 */
public enum MessageType {
	;
}
