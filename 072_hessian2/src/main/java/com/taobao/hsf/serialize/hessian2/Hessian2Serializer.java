/*
 * Converts objects to and from Hessian 2 bytes in memory, using one SerializerFactory per
 * application model. The factory is built on the application's context class loader, accepts
 * classes that are not Serializable, and is cached in the application's attribute map on first
 * use. Each call creates a new Hessian2Output or Hessian2Input over a byte-array stream and gives
 * it the cached factory. The untyped read also switches the thread's context class loader to the
 * application's loader for the duration of the read. None of the methods here read the Stream
 * argument.
 */
package com.taobao.hsf.serialize.hessian2;

import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.SerializerFactory;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.UnsafeByteArrayInputStream;
import com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.ClassLoaderUtil;

public class Hessian2Serializer implements Serializer {

    /**
     * Key under which the per-application SerializerFactory is stored in the application model's
     * attribute map.
     */
    private static final AttributeKey HESSIAN2_SERIALIZER_ATTRIBUTE_KEY
            = ApplicationModel.APPLICATION_ATTRIBUTE_NAMESPACE.getOrCreate("hessian2_serializer");

    public String name() {
        return SerializeType.HESSIAN2.getName();
    }

    public byte type() {
        return SerializeType.HESSIAN2.getCode();
    }

    public byte[] serialize(Object object, Stream stream) throws Exception {
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        UnsafeByteArrayOutputStream byteArrayOutputStream = new UnsafeByteArrayOutputStream();
        Hessian2Output output = new Hessian2Output(byteArrayOutputStream);
        // The factory is looked up for whichever application is current on this thread, so classes
        // resolve through that application's loader.
        output.setSerializerFactory(getHessian2SerializerFactory(applicationModel));
        output.writeObject(object);
        // Closing flushes Hessian2Output's internal buffer into the byte stream, so toByteArray
        // must come after it or the result could be cut short.
        output.close();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return bytes;
    }

    public Object deserialize(byte[] bytes, Class<?> type, Stream stream) throws Exception {
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        UnsafeByteArrayInputStream inputStream = new UnsafeByteArrayInputStream(bytes);
        Hessian2Input input = new Hessian2Input(inputStream);
        input.setSerializerFactory(getHessian2SerializerFactory(applicationModel));
        Object resultObject = input.readObject(type);
        input.close();
        return resultObject;
    }

    public Object deserialize(byte[] bytes, Stream stream) throws Exception {
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        // The caller's loader is saved first so the finally block can put it back after the read.
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        // An untyped read takes class names from the payload, and this switch lets them resolve
        // through the application's loader.
        ClassLoaderUtil.switchContextLoader(applicationModel.getAppContextClassLoader());
        try {
            UnsafeByteArrayInputStream inputStream = new UnsafeByteArrayInputStream(bytes);
            Hessian2Input input = new Hessian2Input(inputStream);
            input.setSerializerFactory(getHessian2SerializerFactory(applicationModel));
            Object resultObject = input.readObject();
            input.close();
            return resultObject;
        } finally {
            // This runs even when readObject throws, so the thread is never left holding the
            // application's loader.
            ClassLoaderUtil.switchContextLoader(tccl);
        }
    }

    /**
     * Lazy get-or-create: when two threads race, both may build a factory, but putIfAbsent keeps
     * only the first one stored and the loser adopts it, so every caller ends up sharing one
     * instance.
     */
    private static SerializerFactory getHessian2SerializerFactory(
            ApplicationModel applicationModel) {
        SerializerFactory serializerFactory = (SerializerFactory) applicationModel.getAttributeMap()
                .get(HESSIAN2_SERIALIZER_ATTRIBUTE_KEY);
        if (serializerFactory == null) {
            serializerFactory = createHessian2SerializerFactory(applicationModel);
            SerializerFactory old = (SerializerFactory) applicationModel.getAttributeMap()
                    .putIfAbsent(
                            HESSIAN2_SERIALIZER_ATTRIBUTE_KEY,
                            serializerFactory);
            if (old != null) {
                serializerFactory = old;
            }
        }
        return serializerFactory;
    }

    private static SerializerFactory createHessian2SerializerFactory(ApplicationModel applicationModel) {
        SerializerFactory serializerFactory = new SerializerFactory(applicationModel.getAppContextClassLoader());
        // Without this, writing an object whose class does not implement Serializable would be
        // rejected by the factory.
        serializerFactory.setAllowNonSerializable(true);
        return serializerFactory;
    }


}
