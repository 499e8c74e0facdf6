/*
 * Package-private class with no members beyond those inherited from Object.
 */
package com.taobao.hsf.remoting.service;

class GlobalURLParamCache {
}
