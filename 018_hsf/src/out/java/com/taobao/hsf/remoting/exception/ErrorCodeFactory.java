/*
 * Singleton that forwards error-code lookups and counts to an ErrorCodeDataSource, which it
 * fetches once from HSFServiceContainer when the class initialises; it keeps no codes of its own.
 */
package com.taobao.hsf.remoting.exception;

import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

public final class ErrorCodeFactory {
  private static final ErrorCodeFactory instance = new ErrorCodeFactory();

  private final ErrorCodeDataSource dataSource = HSFServiceContainer.getInstance(ErrorCodeDataSource.class);

  private ErrorCodeFactory() {}

  public static ErrorCodeFactory getInstance() {
    return instance;
  }

  public int size() {
    return dataSource.size();
  }

  public ErrorCode getErrorCode(int code) {
    return dataSource.getCode(code);
  }

  public List<ErrorCode> getErrorCodes() {
    return dataSource.getCodes();
  }

  /**
   * A null error code gives a null message instead of throwing.
   */
  public String getErrorCodeMessage(ErrorCode errorCode) {
    if (errorCode == null) {
      return null;
    } else {
      return errorCode.getMessage();
    }
  }
}
