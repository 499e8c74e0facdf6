/*
 * Sends an HSF request in callback mode and returns at once, without waiting for the reply. It
 * resolves a client for the target address, chooses the business callback for the method, and
 * sends the request with an adapter that carries the current trace context and business object.
 * The reply is delivered later through that adapter, and invoke only returns a placeholder value.
 */
package com.taobao.hsf.tbremoting.invoke.component;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.tbremoting.invoke.CallbackInvocationContext;
import com.taobao.hsf.tbremoting.invoke.HSFResponseCallback;
import com.taobao.hsf.tbremoting.service.InvokeService;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.util.ReflectionUtil;
import com.taobao.remoting.Client;
import com.taobao.remoting.ClientManager;
import com.taobao.remoting.RequestControl;

public class CallbackInvokeComponent implements InvokeService {
	private static final String INVOKE_REMOTE_CALLBACK = "CALLBACK";
	
	public CallbackInvokeComponent(){
	}
	
	@Override
	public String getKey() {
		return INVOKE_REMOTE_CALLBACK;
	}
	
	@Override
	public Object invoke(HSFRequest request, ServiceMetadata metadata,
			String targetURL, RequestControl control) throws HSFException {
		Client client = null;
		try{
			// Any lookup failure is wrapped in an HSFException whose message includes the target
			// URL.
			client = ClientManager.getImpl().get("_HSF",
				   HSFServiceTargetUtil.formatTargetURL(targetURL));
		}catch(Exception e){
			throw new HSFException(INVOKE_REMOTE_CALLBACK + "方式调用远程HSF服务时出现错误，所调用的目标地址为：" + targetURL, e);
		}
		String methodName = request.getMethodName();
		ServiceMetadata.AsyncallMethod funcDesc = metadata.getAsyncallMethod(methodName);
		HSFResponseCallback bizCallback = (HSFResponseCallback)funcDesc.getCallbackInstance();
		// The per-method callback takes priority. The service-wide invoker is used only if it
		// implements HSFResponseCallback; otherwise the callback stays null.
		if (bizCallback == null) {
			Object obj = metadata.getCallbackInvoker();
			if (obj instanceof HSFResponseCallback) {
				bizCallback = (HSFResponseCallback) obj;
			}
		}

		// The trace context and business object are captured now, because the reply is handled
		// later on the adapter's executor.
		client.invokeWithCallback(request,
				new HSFResponseCallback.HSFCallbackAdapter(bizCallback, EagleEye.getRpcContext(), CallbackInvocationContext.getContext()),
				control);
		// Marks client-send on the trace and clears the context from this thread. Tracing errors
		// are ignored.
		try {
			// CS of callback
			EagleEye.annotateRpc("CS");
			EagleEye.clearRpcContext();
		}
		catch (Throwable t) {
			// ignore
		}

		if(funcDesc.getMethod() == null){ //不需要本机执行
			return null;
		}
		// The caller gets a default return value for the method, not the real result, which
		// arrives through the callback.
		return ReflectionUtil.defaultReturn(funcDesc.getMethod());
	}

	@Override
	public boolean isNeedTargetURL() {
		return true;
	}
	
}
