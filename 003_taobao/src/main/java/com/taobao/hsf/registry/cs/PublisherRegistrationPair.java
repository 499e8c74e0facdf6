/*
 * Package-private class with no members; it holds no state.
 */
package com.taobao.hsf.registry.cs;

class PublisherRegistrationPair {
}
