package com.taobao.hsf.invocation;

/**
 * How the consumer waits for the result: in the calling thread, through a future, or through a
 * callback.
 */
public enum InvokeMode
{
  SYNC,
  FUTURE,
  CALLBACK;
}
