/*
 * Writes a DubboResponse through a Hessian2 stream from DefaultSerialization, adds its value as a
 * second object only when the value is non-null, and then flushes. Reading mirrors this: it reads
 * the response, then reads a second object as the value only when hasValue reports one. Neither
 * direction looks at the protocol argument.
 */
package com.taobao.hsf.remoting.serialize;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;
import com.alibaba.dubbo.rpc.dubbo.internal.DubboResponse;
import com.taobao.remoting.serialize.DefaultSerialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DubboResponseSerialization implements NamedCustomSerialization<DubboResponse> {

    @Override
    public DubboResponse deserialize(InputStream inputStream, byte protocol) throws IOException {
        Hessian2Input hin = DefaultSerialization.createHessian2Input(inputStream);
        DubboResponse response = (DubboResponse) hin.readObject();
        if (response.hasValue())
            response.setValue(hin.readObject());
        return response;
    }

    @Override
    public void serialize(DubboResponse dubboResponse, byte protocol, OutputStream outputStream) throws IOException {
        Hessian2Output hessianOutput = DefaultSerialization.createHessian2Output(outputStream);
        hessianOutput.writeObject(dubboResponse);
        if (dubboResponse.getValue() != null)
            hessianOutput.writeObject(dubboResponse.getValue());
        hessianOutput.flush();
    }

    @Override
    public String getName() {
        return DubboResponse.class.getName();
    }
}
