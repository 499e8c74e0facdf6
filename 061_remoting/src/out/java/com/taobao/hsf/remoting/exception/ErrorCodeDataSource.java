/*
 * Lookup contract for error codes: by number, as a full list, or as a count.
 */
package com.taobao.hsf.remoting.exception;

import java.util.List;

public interface ErrorCodeDataSource {
	
	public ErrorCode getCode(int code);

	public List<ErrorCode> getCodes();

	public int size();
}
