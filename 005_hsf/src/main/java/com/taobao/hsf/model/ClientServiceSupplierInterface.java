/*
 * Marks client-side direct-service suppliers, which init registers after server-side suppliers.
 */
package com.taobao.hsf.model;

public interface ClientServiceSupplierInterface extends DirectServiceSupplierInterface {

}
