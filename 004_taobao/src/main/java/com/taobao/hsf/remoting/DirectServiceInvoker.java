/*
 * Builds an Invocation from a DirectServiceInvocation and writes it on a stream supplied by the
 * caller as a bi-directional request, returning the future of the reply. The request is fixed to
 * Hessian2 serialization, a set protocol byte and the caller's timeout. A stream that refuses
 * bi-directional calls is reported as StreamNotSupportBiDirectionException.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.concurrent.ListenableFuture;
import com.taobao.middleware.logger.Logger;

public class DirectServiceInvoker {
    private static final Logger LOGGER = LoggerInit.LOGGER;


    @SuppressWarnings("unchecked")
	public static ListenableFuture<RPCResult> invoke(DirectServiceInvocation serviceInvocation, Stream stream)
    		throws StreamNotSupportBiDirectionException {

        // A null stream is rejected with IllegalArgumentException before any Invocation is built,
        // so nothing is written.
        if (stream == null) {
            LOGGER.warn(" Failed to send direct request :{} cuz the stream is null",
                    serviceInvocation.getTargetServiceName(), serviceInvocation.getMethodName());
            throw new IllegalArgumentException("Stream can not be null!");
        }

        final Invocation invocation = new Invocation();

        invocation.setTargetServiceUniqueName(serviceInvocation.getTargetServiceName());
        invocation.setMethodName(serviceInvocation.getMethodName());
        invocation.setMethodArgSigs(serviceInvocation.getParameterTypes());
        invocation.setMethodArgs(serviceInvocation.getArgs());
        invocation.setReturnClass(serviceInvocation.getReturnClass());

        invocation.getInvokerContext().setSerializeType(SerializeType.HESSIAN2.getCode());
        invocation.getInvokerContext().setProtocolType((byte) 14);
        invocation.getInvokerContext().setTimeout(serviceInvocation.getTimeout());
        invocation.getInvokerContext().setBiDirectionalInvocation(true);

        // Falls back to the current or main application only when the new Invocation has no
        // application model.
        if (invocation.getApplicationModel() == null) {
            invocation.setApplicationModel(ApplicationModelFactory.getCurrentApplicationOrMainApplication());
        }

        try {
            return stream.write(invocation);
        } catch (RuntimeException t) {
        	// This case is recognised only by this exact message text. Any other RuntimeException
        	// is rethrown unchanged.
        	if ("Client Stream is not support bi-direction".equals(t.getMessage())) {
        		throw new StreamNotSupportBiDirectionException();
        	}

        	throw t;
        }
    }

	/**
	 * Unchecked and without a message, so callers can catch this one case apart from other write
	 * failures.
	 */
	@SuppressWarnings("serial")
	public static class StreamNotSupportBiDirectionException extends RuntimeException {
	}
}
