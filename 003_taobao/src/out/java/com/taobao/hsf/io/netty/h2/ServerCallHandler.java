package com.taobao.hsf.io.netty.h2;

/**
 * Begins a call from its ServerCall and request headers, and returns the Listener that will
 * receive the call's events.
 */
public interface ServerCallHandler {
  ServerCall.Listener startCall(ServerCall serverCall, Metadata headers);
}
