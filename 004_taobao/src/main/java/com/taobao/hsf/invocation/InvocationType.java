package com.taobao.hsf.invocation;

/**
 * Declares no constants, so values() is empty and valueOf always throws.
 */
public enum InvocationType
{
  ;
}
