/*
 * Data source that finds no codes: the lookup and the list return null, and size is zero.
 */
package com.taobao.hsf.remoting.exception;

import java.util.List;

public class RemoteDiamondDataSource implements ErrorCodeDataSource {

	@Override
	public ErrorCode getCode(int codeStr) {

		return null;
	}

	@Override
	public List<ErrorCode> getCodes() {

		return null;
	}

	@Override
	public int size() {

		return 0;
	}

}
