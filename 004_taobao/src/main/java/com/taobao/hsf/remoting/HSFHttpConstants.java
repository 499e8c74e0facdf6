/*
 * Declares a package-private class in this package that has no members.
 */
package com.taobao.hsf.remoting;

class HSFHttpConstants {
}
