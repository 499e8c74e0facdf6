package com.taobao.hsf.serialize;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A provider that prefers a serialization publishes it in its address; the consumer follows it and
 * a call with a nested argument and a list result round-trips. The server filter registered in
 * src/test/resources records the serialize type each request came with.
 */
public class SerializersTest {

    /**
     * Serializable, with a no-argument constructor beside the two-field one; the child link lets
     * an argument nest to any depth.
     */
    public static class Item implements Serializable {
        public String name;
        public Item child;

        public Item() {
        }

        public Item(String name, Item child) {
            this.name = name;
            this.child = child;
        }
    }

    public interface ItemService {
        List<Item> flatten(Item item);
    }

    public static class ItemServiceImpl implements ItemService {
        /**
         * Walks the child links and returns one copy per level with child set to null, so a chain
         * a -> b -> c gives the flat list [a, b, c]; a null argument gives an empty list.
         */
        public List<Item> flatten(Item item) {
            List<Item> items = new ArrayList<Item>();
            for (Item i = item; i != null; i = i.child) {
                items.add(new Item(i.name, null));
            }
            return items;
        }
    }

    /**
     * Records the serialize type of the last request of ItemService.
     */
    @Order(1)
    public static class SerializeTypeRecorder implements ServerFilter {
        /**
         * Static and volatile, so a value written on the thread that handles the request is seen
         * by the test thread that asserts on it.
         */
        public static volatile byte lastType;

        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            // Matched by prefix on the unique name, so calls to ItemService under any version
            // published here are recorded, and calls to other services leave the value unchanged.
            if (invocation.getTargetServiceUniqueName().startsWith(ItemService.class.getName())) {
                lastType = invocation.getSerializeType();
            }
            // The call always continues down the chain; recording never changes the result.
            return next.invoke(invocation);
        }

        public void onResponse(Invocation invocation, RPCResult rpcResult) {
        }
    }

    @BeforeClass
    public static void settings() throws Exception {
        // Runs once, before any test, so the properties are in place before the first provider is
        // initialised.
        setUp();
    }

    @Test
    public void hessian() throws Exception {
        roundTrip("hessian", 1);
    }

    @Test
    public void hessian2() throws Exception {
        // a global rule another test pushed may have turned optimized hessian2 on
        RemotingRPCProtocolComponent.ENABLE_OPTIMIZED_HESSIAN = false;
        roundTrip("hessian2", 4);
    }

    @Test
    public void java() throws Exception {
        roundTrip("java", 2);
    }

    @Test
    public void json() throws Exception {
        roundTrip("json", 6);
    }

    @Test
    public void kryo() throws Exception {
        roundTrip("kryo", 5);
    }

    @Test
    public void unknownSerializeTypeIsRefused() throws Exception {
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(ItemService.class.getName());
        provider.setServiceVersion("ser-unknown");
        provider.setTarget(new ItemServiceImpl());
        // The setter accepts the name; the test expects init to refuse it with an
        // IllegalArgumentException naming the serialization.
        provider.setPreferSerializeType("protostuff");
        try {
            provider.init();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("unsupported serialization [protostuff]"));
        }
    }

    private static void roundTrip(String serializeType, int code) throws Exception {
        ItemService service = (ItemService) publishAndRefer(ItemService.class, new ItemServiceImpl(),
                "ser-" + serializeType, serializeType);
        // A three-level chain a -> b -> c should come back as three items with "b" in the middle,
        // which shows that both the nested argument and the list result survive the chosen
        // serializer.
        List<Item> items = service.flatten(new Item("a", new Item("b", new Item("c", null))));
        assertEquals(3, items.size());
        assertEquals("b", items.get(1).name);
        // Read after the synchronous call has returned, by which time the recorder has seen this
        // call's request.
        assertEquals(code, SerializeTypeRecorder.lastType);
    }

    public static void setUp() throws Exception {
        System.setProperty("hsf.server.ip", "127.0.0.1");
        // Picks a port that is free at this moment instead of a fixed one.
        System.setProperty("hsf.server.port", String.valueOf(freePort()));
        System.setProperty("configserver.hub.port", "0");
        System.setProperty("project.name", "hsf-test");
    }

    /**
     * Publishes the target with the preferred serialization and returns a consumer's proxy.
     */
    public static Object publishAndRefer(Class<?> service, Object target, String version, String serializeType)
            throws Exception {
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(service.getName());
        provider.setServiceVersion(version);
        provider.setTarget(target);
        provider.setPreferSerializeType(serializeType);
        // The provider is initialised before the consumer is built, so the consumer can look its
        // address up.
        provider.init();

        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(service.getName());
        consumer.setVersion(version);
        consumer.setGroup("HSF");
        consumer.init(5000);
        return consumer.getObject();
    }

    public static int freePort() throws Exception {
        // Port 0 asks the system for any free port on the loopback address; the socket is closed
        // in finally and only its number is returned.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }
}
