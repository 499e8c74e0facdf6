/*
 * Marks server-side direct-service suppliers, which init registers before client-side ones.
 */
package com.taobao.hsf.model;

public interface ServerServiceSupplierInterface extends DirectServiceSupplierInterface {
}
