/*
 * Encodes an RPC request as the request object followed by each method argument, in order, on the
 * same stream, and decodes it back the same way. Codes 1 and 4 both use Hessian 1 here, while the
 * other codes go through the remoting library's default serialization. On decoding, the number and
 * types of the arguments come from the signatures inside the request, which is why the request has
 * to come before its arguments. Both directions restore the context class loader captured on entry
 * in a finally block.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.ClassLoaderUtil;
import com.taobao.hsf.util.ClassUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.SerializationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HSFRequestSerialization implements NamedCustomSerialization<HSFRequest> {
    private static final Logger LOGGER = LoggerInit.LOGGER;

    @Override
    public HSFRequest deserialize(InputStream inputStream, byte protocol) throws IOException {
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            //Hessian反序列化 (code 1 和 4)
            if (4 == protocol || 1 == protocol ) {
                // The request itself is read with the remoting library's Hessian input; the
                // per-application factory is set only after that, so only the argument reads use
                // it.
                HessianInput hessianInput = DefaultSerialization.createHessianInput(inputStream);
                HSFRequest request = (HSFRequest) hessianInput.readObject();

                hessianInput.setSerializerFactory(HessianUtil.getHessainSerializerFactory());
                //按请求中的参数签名解析出参数类型，再据此反序列化各参数
                String[] sig = request.getMethodArgSigs();
                // Exactly one value is read per signature entry; an empty signature array gives an
                // empty argument array.
                Object[] args = new Object[sig.length];
                Class<?>[] classSig = new Class[sig.length];
                try {
                    for (int x = 0; x < sig.length; x++) {
                        // Example: signatures {"int", "java.lang.String"} resolve to int.class and
                        // then, through ClassUtils.forName, String.class, and the two arguments
                        // are then read with those expected types.
                        Class<?> signature = getPrimitiveType(sig[x]);
                        if (null != signature) {
                            classSig[x] = signature;
                        } else {
                            classSig[x] = ClassUtils.forName(sig[x]);
                        }
                    }

                    for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                        args[i] = hessianInput.readObject(classSig[i]);
                    }
                } catch (Throwable e) {
                    // Any failure, including a class name that cannot be resolved, is logged at
                    // warn level and rethrown as an IOException that wraps it.
                    LOGGER.warn("Failed to deserialize by hessian",e);
                    throw  new IOException(e);
                }

                request.setMethodArgs(args);
                return request;
            } else if (2 == protocol
                    || 3 == protocol) {
                CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
                // The arguments follow the request bytes on the same stream, so they are read only
                // after the request, in signature order.
                HSFRequest request = (HSFRequest) serialize.deserialize(inputStream, protocol);
                Object[] args = new Object[request.getMethodArgSigs().length];
                for (int i = 0; i < request.getMethodArgSigs().length; i++) {
                        // Each argument gets its own object input stream over the shared input and
                        // resolves classes with the current context class loader.
                        args[i] = DefaultSerializationUtil.deserializeWithJava(inputStream, Thread.currentThread().getContextClassLoader());
                }
                request.setMethodArgs(args);
                return request;

            } else {
                // Codes other than 1 to 4 are rejected here, while serialize sends them on to the
                // default serialization.
                throw new IllegalArgumentException("Unrecognized serialization protocol: " + protocol);
            }
        } finally {
            ClassLoaderUtil.switchContextLoader(old);
        }
    }

    @Override
    public void serialize(HSFRequest hsfRequest, byte protocol, OutputStream outputStream) throws IOException {
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            if (4 == protocol || 1 == protocol) {
                HessianOutput hessianOutput = HessianUtil.createHessianOutput(outputStream);
                //write the request itself, then each argument
                hessianOutput.writeObject(hsfRequest);
                // A null argument array writes nothing after the request.
                Object[] args = hsfRequest.getMethodArgs();
                if (args != null) {
                    for (Object arg : args) {
                        hessianOutput.writeObject(arg);
                    }
                }
            } else {

                CustomSerialization<Object> serialize = SerializationUtil.getDefaultSerialization();
                // Every code other than 1 or 4 reaches this branch without a check in this method.
                serialize.serialize(hsfRequest, protocol, outputStream);
                Object[] args = hsfRequest.getMethodArgs();
                if (null != args) {
                    for (int i = 0; i < args.length; i++) {
                            ((CustomSerialization) serialize).serialize(args[i], protocol, outputStream);
                    }
                }
                return;
            }
        }finally {
            ClassLoaderUtil.switchContextLoader(old);
        }
    }

    /**
     * Returns the class for a primitive keyword such as "int" or "void", or null so the caller
     * falls back to loading the name as a class.
     */
    private Class<?> getPrimitiveType(String name) {
        if (name.equals("byte"))
            return byte.class;
        if (name.equals("short"))
            return short.class;
        if (name.equals("int"))
            return int.class;
        if (name.equals("long"))
            return long.class;
        if (name.equals("char"))
            return char.class;
        if (name.equals("float"))
            return float.class;
        if (name.equals("double"))
            return double.class;
        if (name.equals("boolean"))
            return boolean.class;
        if (name.equals("void"))
            return void.class;
        return null;
    }

    @Override
    public String getName() {
        // The fully qualified request class name serves as this serializer's name.
        return HSFRequest.class.getName();
    }
}
