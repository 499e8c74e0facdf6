/*
 * Writes a DubboRequest with Hessian2 for protocol value 4 only: the request object comes first,
 * then each parameter as a separate object in array order. Reading follows the same layout. It
 * reads the request, then reads one object for each entry in its parameter type names and attaches
 * them as parameters. Both directions share one static SerializerFactory. Both log any failure and
 * rethrow it as an IOException.
 */
package com.taobao.hsf.remoting.serialize;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;
import com.alibaba.com.caucho.hessian.io.SerializerFactory;
import com.alibaba.dubbo.rpc.dubbo.internal.DubboRequest;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 使用Hessian2序列化DubboRequest及其参数
 */
public class DubboRequestSerialization implements NamedCustomSerialization<DubboRequest> {

    private static final Logger logger = LoggerInit.LOGGER;

    /**
     * The factory is built once from this class's loader and used by every serialize and
     * deserialize call, so both directions resolve types the same way.
     */
    private static final SerializerFactory requestSerializerFactory = new SerializerFactory(DubboRequestSerialization.class
            .getClassLoader());

    @Override
    public void serialize(DubboRequest dboReq, byte protocol,
                          OutputStream os) throws IOException {

        if (4 == protocol) {
            try {
                Hessian2Output h2Out = new Hessian2Output(os);

                h2Out.setSerializerFactory(requestSerializerFactory);
                h2Out.writeObject(dboReq);
                Object[] args = dboReq.getParameters();
                // The stream holds no parameter count, and the reader uses the length of
                // getParamTypeNames instead, so the number of objects written here must equal that
                // length.
                if (args != null) {
                    for (int i = 0; i < args.length; i++) {
                        h2Out.writeObject(args[i]);
                    }
                }
                h2Out.flush();
            } catch (Exception e) {
                String errMsg = "Error serializing DubboRequest, " + e.getMessage();
                logger.error("",errMsg, e);
                // IOExceptions pass through unchanged. Any other exception becomes a new
                // IOException that carries only the message text, not the original exception.
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(errMsg);
            }
        } else {
            throw new IOException("Unknow protocol: " + protocol);
        }

    }

    @Override
    public DubboRequest deserialize(InputStream is, byte protocol)
            throws IOException {

        if (4 == protocol) {
            try {
                Hessian2Input h2Input = new Hessian2Input(is);
                h2Input.setSerializerFactory(requestSerializerFactory);
                DubboRequest request = (DubboRequest) h2Input.readObject();
                // When type names are null, no further objects are read and the parameters stay as
                // they came out of the request object.
                if (request.getParamTypeNames() != null) {
                    Object[] args = new Object[request.getParamTypeNames().length];
                    for (int i = 0; i < request.getParamTypeNames().length; i++) {
                        args[i] = h2Input.readObject();
                    }
                    request.setParameters(args);
                }
                return request;
            } catch (Exception e) {
                String errMsg = "Error deserializing DubboRequest, " + e.getMessage();
                logger.error("",errMsg, e);
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(errMsg);
            }
        } else {
            throw new IOException("Unknow protocol: " + protocol);
        }
    }

    @Override
    public String getName() {
        return DubboRequest.class.getName();
    }

}
