/*
 * Stand-in for the older remoting library's SliceOutputStream: an in-memory output stream.
 */
package com.taobao.remoting.serialize.impl;

import java.io.ByteArrayOutputStream;

public class SliceOutputStream extends ByteArrayOutputStream {
}
