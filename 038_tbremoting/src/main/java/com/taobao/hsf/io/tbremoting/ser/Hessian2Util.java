/*
 * Builds Hessian 2 readers and writers over caller streams. Each one is wired to a
 * SerializerFactory cached per application, so every stream opened under the same ApplicationModel
 * application shares one factory and the serializers it has cached.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;
import com.alibaba.com.caucho.hessian.io.SerializerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.rpc.model.ApplicationModel;

public class Hessian2Util {
    /**
     * Keyed by the value of ApplicationModel.getApplication(); entries are added on demand and
     * nothing here removes them.
     */
    private static Map<String, SerializerFactory> app2SerializerFactory = new ConcurrentHashMap<String, SerializerFactory>();

    private static SerializerFactory getHessain2SerializerFactory() {
        // putIfAbsent keeps the first factory stored for an application, so callers racing on the
        // same key all get that same instance back.
        app2SerializerFactory.putIfAbsent(ApplicationModel.getApplication(), new SerializerFactory());
        return app2SerializerFactory.get(ApplicationModel.getApplication());
    }

    static Hessian2Output createHessian2Output(OutputStream out) {
        SerializerFactory serializerFactory = getHessain2SerializerFactory();
        Hessian2Output h2out = new Hessian2Output(out);
        h2out.setSerializerFactory(serializerFactory);
        return h2out;
    }

    static Hessian2Input createHessian2Input(InputStream in) {
        SerializerFactory serializerFactory = getHessain2SerializerFactory();
        Hessian2Input hin = new Hessian2Input(in);
        hin.setSerializerFactory(serializerFactory);
        return hin;
    }
}
