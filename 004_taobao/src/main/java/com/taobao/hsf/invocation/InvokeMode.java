package com.taobao.hsf.invocation;

/**
 * No constants exist, so null is the only possible value; valueOf always throws.
 */
public enum InvokeMode
{
  ;
}
