/*
 * Stand-in for the private certificate authority client's PCAException: a certificate could not be had.
 */
package com.taobao.pca.client;

public class PCAException extends RuntimeException {

    public PCAException(String message, Throwable cause) {
        super(message, cause);
    }
}
