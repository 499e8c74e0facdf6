/*
 * Serializes in Hessian 2 form like the plain serializer, but through HSF-specific input and
 * output classes that are handed state kept on the Stream. Each Stream gets one lazily created
 * context in its attribute map. The context holds an IdentityIntMap for writes and an
 * ObjectDefinition list for reads. Every serialize or deserialize call on the same stream receives
 * those same instances, so each call sees whatever earlier calls on that stream left in them. A
 * SerializerFactory is also cached per application model, under a key separate from the plain
 * serializer's. The constructor checks that the HSF input class can be loaded before the
 * serializer can be used.
 */
package com.taobao.hsf.serialize.hessian2;

import com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input;
import com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Output;
import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.util.IdentityIntMap;
import com.taobao.hsf.io.serialize.HSFSerializeException;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.serialize.UnsafeByteArrayInputStream;
import com.taobao.hsf.io.serialize.UnsafeByteArrayOutputStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.AttributeKey;
import com.taobao.hsf.util.ClassLoaderUtil;

import java.util.ArrayList;

public class OptimizedHessian2Serializer implements Serializer {

    /**
     * This key differs from the plain Hessian2 serializer's key, so the two serializers never
     * share a factory.
     */
    private static final AttributeKey OPTIMIZED_HESSIAN2_SERIALIZER_ATTRIBUTE_KEY
            = ApplicationModel.APPLICATION_ATTRIBUTE_NAMESPACE.getOrCreate("optimized_hessian_serializer");

    /**
     * The key lives in the stream namespace, so the context is scoped to one Stream rather than to
     * the application.
     */
    private static final AttributeKey OPTIMIZED_HESSIAN2_CONTEXT_KEY
            = Stream.STREAM_ATTRIBUTE_NAMESPACE.getOrCreate("optimized_hessian2_context");

    public OptimizedHessian2Serializer() {
        // fail fast when the bundled hessian lacks the HSF-specific input/output classes
        try {
            // Passing false checks only that the class can be found and skips its static
            // initialization, using this class's own loader.
            Class.forName("com.taobao.hsf.com.caucho.hessian.io.HSFHessian2Input", false, OptimizedHessian2Serializer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            final String errorMsg = "please upgrade hessian to 4.0.7.bugfix12-tuning3 or above to support OptimizedHessian2Serializer for better performance";
            throw new HSFSerializeException(errorMsg, e);
        }
    }

    public String name() {
        return SerializeType.OPTIMIZED_HESSIAN2.getName();
    }

    public byte type() {
        return SerializeType.OPTIMIZED_HESSIAN2.getCode();
    }

    public byte[] serialize(Object object, Stream stream) throws Exception {
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        UnsafeByteArrayOutputStream byteArrayOutputStream = new UnsafeByteArrayOutputStream();
        // The same map instance comes back for every serialize on this stream, so it carries state
        // from one write to the next.
        IdentityIntMap identityIntMap = getOptimizedHessian2Context(stream).identityIntMap;
        HSFHessian2Output output = new HSFHessian2Output(byteArrayOutputStream, identityIntMap);
        output.setSerializerFactory(getHessain2SerializerFactory(applicationModel));
        output.writeObject(object);
        output.close();
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return bytes;
    }

    public Object deserialize(byte[] bytes, Class<?> type, Stream stream) throws Exception {
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        // The definition list is per stream and shared by every deserialize on it, including the
        // untyped overload below.
        ArrayList<HSFHessian2Input.ObjectDefinition> objectDefinitions = getOptimizedHessian2Context(stream).objectDefinitions;
        HSFHessian2Input input = new HSFHessian2Input(objectDefinitions, new UnsafeByteArrayInputStream(
                bytes));
        input.setSerializerFactory(getHessain2SerializerFactory(applicationModel));
        Object resultObject = input.readObject(type);
        input.close();
        return resultObject;
    }

    public Object deserialize(byte[] bytes, Stream stream) throws Exception {
        // The caller's context loader is saved before the switch, so the finally block can restore
        // it.
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        ApplicationModel applicationModel = ApplicationModelFactory.getCurrentApplication();
        // Class names read from an untyped payload resolve through the application's loader while
        // this switch is in effect.
        ClassLoaderUtil.switchContextLoader(applicationModel.getAppContextClassLoader());
        try {
            ArrayList<HSFHessian2Input.ObjectDefinition> objectDefinitions = getOptimizedHessian2Context(stream).objectDefinitions;
            HSFHessian2Input input = new HSFHessian2Input(objectDefinitions, new UnsafeByteArrayInputStream(
                    bytes));
            input.setSerializerFactory(getHessain2SerializerFactory(applicationModel));
            Object resultObject = input.readObject();
            input.close();
            return resultObject;
        } finally {
            // The original loader is restored even if decoding throws.
            ClassLoaderUtil.switchContextLoader(tccl);
        }
    }

    /**
     * Get-or-create on the stream's attribute map. If two threads race, putIfAbsent keeps the
     * first context stored and the other thread adopts it, so a stream never ends up with two
     * contexts.
     */
    private OptimizedHessian2Context getOptimizedHessian2Context(Stream stream) {
        OptimizedHessian2Context optimizedHessian2Context = (OptimizedHessian2Context) stream.attributeMap()
                .get(OPTIMIZED_HESSIAN2_CONTEXT_KEY);
        if (optimizedHessian2Context == null) {
            optimizedHessian2Context = new OptimizedHessian2Context();
            OptimizedHessian2Context old = (OptimizedHessian2Context) stream.attributeMap()
                    .putIfAbsent(
                            OPTIMIZED_HESSIAN2_CONTEXT_KEY,
                            optimizedHessian2Context);
            if (old != null) {
                optimizedHessian2Context = old;
            }
        }
        return optimizedHessian2Context;
    }

    /**
     * Non-static inner class whose fields the outer class reads directly. It holds the mutable
     * per-stream write and read state, and neither field is ever reassigned after construction.
     */
    private class OptimizedHessian2Context {
        private IdentityIntMap identityIntMap = new IdentityIntMap(256);
        private ArrayList<HSFHessian2Input.ObjectDefinition> objectDefinitions
                = new ArrayList<HSFHessian2Input.ObjectDefinition>();
    }


    /**
     * Same lazy putIfAbsent pattern as the stream context, so concurrent first calls for one
     * application converge on a single factory.
     */
    private static SerializerFactory getHessain2SerializerFactory(
            ApplicationModel applicationModel) {
        SerializerFactory serializerFactory = (SerializerFactory) applicationModel.getAttributeMap()
                .get(OPTIMIZED_HESSIAN2_SERIALIZER_ATTRIBUTE_KEY);
        if (serializerFactory == null) {
            serializerFactory = createHessain2SerializerFactory(applicationModel);
            SerializerFactory old = (SerializerFactory) applicationModel.getAttributeMap()
                    .putIfAbsent(
                            OPTIMIZED_HESSIAN2_SERIALIZER_ATTRIBUTE_KEY,
                            serializerFactory);
            if (old != null) {
                serializerFactory = old;
            }
        }
        return serializerFactory;
    }

    private static SerializerFactory createHessain2SerializerFactory(ApplicationModel applicationModel) {
        SerializerFactory serializerFactory = new SerializerFactory(applicationModel.getAppContextClassLoader());
        // Lets objects whose classes do not implement Serializable be written instead of rejected.
        serializerFactory.setAllowNonSerializable(true);
        return serializerFactory;
    }
}
