/*
 * Contract for building the reflective invocation handler behind a consumer proxy from service
 * metadata.
 */
package com.taobao.hsf.consumer;

import com.taobao.hsf.domain.HSFServiceMetaData;
import com.taobao.hsf.exception.HSFException;

import java.lang.reflect.InvocationHandler;

public interface HSFServiceImporter {

	public InvocationHandler createHandler(HSFServiceMetaData metadata) throws HSFException;
}
