/*
 * Implements the Hessian client connection contract with every operation rejecting use: each
 * overridden method, plus the protected response-header parser, throws an unchecked
 * RuntimeException instead of touching a network stream. The message names the class loader that
 * loaded this class, so the failure shows which loader picked it up rather than the expected
 * container loader. No state is held and no call order matters, since the first call of any member
 * ends the request.
 */
package com.taobao.hsf.com.caucho.hessian.client;

import com.caucho.hessian.client.AbstractHessianConnection;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Subclasses the library's abstract connection, so callers holding an AbstractHessianConnection
 * reach these throwing bodies through normal dispatch.
 */
public class HessianURLConnection extends AbstractHessianConnection {

	@Override
	public void addHeader(String key, String value) {
		// RuntimeException is unchecked, so it escapes callers that only catch the IOException
		// declared by the streaming methods.
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void sendRequest() throws IOException {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	protected void parseResponseHeaders(HttpURLConnection conn) throws IOException {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public int getStatusCode() {
		// Because the body throws, no status code, not even 0, is ever returned to a caller.
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public String getStatusMessage() {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public InputStream getInputStream() throws IOException {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void close() {
		// close and destroy also throw, so cleanup placed in a finally block raises this exception
		// and replaces any exception already propagating from the try block.
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void destroy() {
		throw new RuntimeException(
				"com.taobao.hsf.com.caucho.hessian.client.HessianURLConnection was loaded by " + HessianURLConnection.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
						"Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}
