/*
 * Final class with no members, so it carries no behavior and cannot be subclassed.
 */
package com.taobao.hsf.registry.cs;

public final class CSCommonUtils {
}
