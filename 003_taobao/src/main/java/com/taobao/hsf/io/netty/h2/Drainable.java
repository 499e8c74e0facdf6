/*
 * Declares one operation that writes content into an OutputStream and returns an int.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.IOException;
import java.io.OutputStream;

public interface Drainable {
  int drainTo(OutputStream target) throws IOException;
}
