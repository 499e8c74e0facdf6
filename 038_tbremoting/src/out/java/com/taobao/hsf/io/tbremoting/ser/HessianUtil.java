/*
 * Creates Hessian 1 readers and writers whose SerializerFactory is built once per application and
 * then cached. Each new factory gets the AliEnum serializer factory, plus the factory given to
 * setNdiObjectDataWrapperSerializerFactory if one is set at that moment.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.HessianInput;
import com.caucho.hessian.io.HessianOutput;
import com.caucho.hessian.io.SerializerFactory;
import com.taobao.remoting.serialize.impl.hessian.AliEnumSerializerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.rpc.model.ApplicationModel;

public class HessianUtil {
    private static Map<String, SerializerFactory> app2SerializerFactory = new ConcurrentHashMap<String, SerializerFactory>();

    /**
     * Declared volatile so a value set by one thread is seen by threads that build factories
     * later; it is read only when a new factory is created.
     */
    private static volatile AbstractSerializerFactory ndiObjectDataWrapperSerializerFactory = null;

    private static SerializerFactory putHessainSerializerFactory() {
        SerializerFactory serializerFactory = new SerializerFactory();
        serializerFactory.addFactory(new AliEnumSerializerFactory());

        if (ndiObjectDataWrapperSerializerFactory != null) {
            serializerFactory.addFactory(ndiObjectDataWrapperSerializerFactory);
        }
        // Stores the factory under the current application key, so later lookups for that
        // application reuse it.
        app2SerializerFactory.put(ApplicationModel.getApplication(), serializerFactory);
        return serializerFactory;
    }

    public static SerializerFactory getHessainSerializerFactory() {
        // A cached factory is returned as it is, so setting a wrapper factory after first use does
        // not change that application's factory.
        SerializerFactory serializerFactory = app2SerializerFactory.get(ApplicationModel.getApplication());
        if (serializerFactory == null) {
            serializerFactory = putHessainSerializerFactory();
        }
        return serializerFactory;
    }

    static HessianOutput createHessianOutput(OutputStream out) {
        SerializerFactory serializerFactory = getHessainSerializerFactory();
        HessianOutput hout = new HessianOutput(out);
        hout.setSerializerFactory(serializerFactory);
        return hout;
    }

    public static HessianInput createHessianInput(InputStream in) {
        SerializerFactory serializerFactory = getHessainSerializerFactory();
        HessianInput hin = new HessianInput(in);
        hin.setSerializerFactory(serializerFactory);
        return hin;
    }

    /**
     * Affects only the factories created after this call.
     */
    public static void setNdiObjectDataWrapperSerializerFactory(AbstractSerializerFactory ndiObjectDataWrapperSerializerFactory) {
        HessianUtil.ndiObjectDataWrapperSerializerFactory = ndiObjectDataWrapperSerializerFactory;
    }

}
