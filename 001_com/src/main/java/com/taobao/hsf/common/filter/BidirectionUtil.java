/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.taobao.hsf.common.filter;

class BidirectionUtil {

}
