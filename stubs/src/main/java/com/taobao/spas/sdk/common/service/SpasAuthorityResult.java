/*
 * Stand-in for the request-signing SDK's SpasAuthorityResult: whether a permission check passed.
 */
package com.taobao.spas.sdk.common.service;

public class SpasAuthorityResult {

    private final boolean result;

    public SpasAuthorityResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
