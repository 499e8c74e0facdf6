/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.taobao.hsf.globalrule;

public class GlobalRule {
}
