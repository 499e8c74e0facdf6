package com.taobao.hsf.invocation;

/**
 * Whether an invocation is a business call or a heartbeat.
 */
public enum InvocationType
{
  BIZ,
  HEART_BEAT;
}
