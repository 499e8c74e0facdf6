/*
 * Converts objects to and from Kryo bytes for the HSF serialization layer, identifying itself by
 * the KRYO name and code. Buffer limits are read from shared config once at class load, and each
 * call takes its Kryo instance from KryoUtils, writing the class tag with the object so reads can
 * rebuild it from the bytes alone.
 */
package com.taobao.hsf.serialize.kryo;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.io.serialize.SerializeType;
import com.taobao.hsf.io.serialize.Serializer;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.util.HSFServiceContainer;

/**
 * {@link Serializer} implementation based on
 * <a href="https://github.com/EsotericSoftware/kryo">kryo</a>.
 */
public class KryoSerializer implements Serializer {

    private static final String KRYO_BUFFER_INIT_SIZE = "hsf.kryo.buffer.init.size";
    private static final String KRYO_BUFFER_MAX_SIZE = "hsf.kryo.buffer.max.size";

    /**
     * Static, so values are fixed at class initialization and later config changes are not picked
     * up.
     */
    private static Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();
    private static int outputBufferInitSize = config.getInt(KRYO_BUFFER_INIT_SIZE, 8192);
    private static int outputBufferMaxSize = config.getInt(KRYO_BUFFER_MAX_SIZE, 102400);

    @Override
    public String name() {
        return SerializeType.KRYO.getName();
    }

    @Override
    public byte type() {
        return SerializeType.KRYO.getCode();
    }

    @Override
    public byte[] serialize(Object obj, Stream stream) throws Exception {
        // Starts at 8192 bytes by default and grows up to 102400; Kryo throws when an object needs
        // more.
        Output output = new Output(outputBufferInitSize, outputBufferMaxSize);
        KryoUtils.getKryo().writeClassAndObject(output, obj);
        // Copies just the written bytes, so the array outlives close.
        byte[] bytes = output.toBytes();
        output.close();
        return bytes;
    }

    @Override
    public Object deserialize(byte[] bytes, Class<?> clazz, Stream stream) throws Exception {
        Input input = new Input(bytes);
        return KryoUtils.getKryo().readClassAndObject(input);
    }

    @Override
    public Object deserialize(byte[] bytes, Stream stream) throws Exception {
        Input input = new Input(bytes);
        return KryoUtils.getKryo().readClassAndObject(input);
    }

}
