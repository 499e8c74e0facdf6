package com.taobao.hsf.ndi.serializer;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.ndi.model.ObjectDataWrapper;
import com.taobao.hsf.serialize.SerializersTest.Item;
import com.taobao.hsf.serialize.hessian.HessianSerializer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * With the NDI factory set, the hessian serializer writes an array of wrapped objects as an array of
 * the wrapped class, which the reader gets as such.
 */
public class ObjectDataWrapperArraySerializerTest {

    @Test
    public void wrappedArrayIsReadAsArrayOfTheWrappedClass() throws Exception {
        HessianSerializer.setNdiObjectDataWrapperSerializerFactory(new ObjectDataWrapperSerializerFactory());
        // the factory joins the serializer factories of applications made from now on
        ApplicationModelFactory.setCurrentApplication(new ApplicationModel("ndi-test", getClass().getClassLoader(), false));
        try {
            ObjectDataWrapper[] wrappers = {new ObjectDataWrapper(Item.class.getName()).set("name", "a"),
                    new ObjectDataWrapper(Item.class.getName()).set("name", "b")
                            .set("child", new ObjectDataWrapper(Item.class.getName()).set("name", "c"))};
            HessianSerializer serializer = new HessianSerializer();
            Item[] items = (Item[]) serializer.deserialize(serializer.serialize(wrappers, null), null);
            assertEquals("a", items[0].name);
            assertEquals("c", items[1].child.name);
        } finally {
            ApplicationModelFactory.setCurrentApplication(null);
            HessianSerializer.setNdiObjectDataWrapperSerializerFactory(null);
        }
    }
}
