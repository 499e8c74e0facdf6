/*
 * Declares an empty package-private class with only its default constructor.
 */
package com.taobao.hsf.util;

class OrderSortUtil {
}
