/*
 * Tests the notify client beans end to end. start configures a bean's listener, bindings, group,
 * name and description, calls init and records it, and @After closes every recorded bean.
 * Subscribers use the collect listener, which queues each delivered message; next returns the type
 * of the next one or null after five seconds, and a final 300 ms poll that returns null shows that
 * nothing else arrived. In each test the subscriber is started before its sender sends.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.notify.client.message.StringMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class NotifyManagerBeanTest {

    /**
     * A bean is added only after its init returned, so close runs only on started beans.
     */
    private final List<NotifyManager> beans = new ArrayList<NotifyManager>();
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
    /**
     * Adds every delivered message to received and leaves the status untouched, so each delivery
     * is accepted.
     */
    private final MessageListener collect = (message, status) -> received.add(message);

    @After
    public void close() {
        for (NotifyManager bean : beans) {
            bean.close();
        }
    }

    /**
     * Both bean classes take the same calls; the branch casts to the concrete class so setGroupId,
     * setName, setDescription and init are called on it.
     */
    private <T extends NotifyManager> T start(T bean, String group, MessageListener listener, Binding... bindings) {
        bean.setMessageListener(listener);
        bean.setBindingList(Arrays.asList(bindings));
        if (bean instanceof NotifyManagerBean) {
            NotifyManagerBean b = (NotifyManagerBean) bean;
            b.setGroupId(group);
            b.setName("test");
            b.setDescription("notify test");
            b.init();
        } else {
            MockNotifyManagerBean b = (MockNotifyManagerBean) bean;
            b.setGroupId(group);
            b.setName("test");
            b.setDescription("notify test");
            b.init();
        }
        beans.add(bean);
        return bean;
    }

    private static StringMessage message(String topic, String type) {
        StringMessage message = new StringMessage();
        message.setTopic(topic);
        message.setMessageType(type);
        // The body repeats the type, so the type alone identifies a message in the checks.
        message.setBody(type);
        return message;
    }

    private String next() throws InterruptedException {
        // The five-second timeout turns a missing delivery into a null and a failed assertion
        // rather than a hang.
        Message message = received.poll(5, TimeUnit.SECONDS);
        return message == null ? null : message.getMessageType();
    }

    @Test
    public void subscriberReceivesOnlyMatchingMessages() throws Exception {
        // A direct binding on type "created" and a header binding on color=red; "deleted" and
        // anything on T-OTHER match neither.
        start(new NotifyManagerBean(), "G-SUB", collect, Binding.direct("T-PS", "created", null, -1, true),
                Binding.header("T-PS", "color=red", null, -1, true));
        // A null listener makes this bean a sender only.
        NotifyManagerBean sender = start(new NotifyManagerBean(), "G-PUB", null);
        StringMessage red = message("T-PS", "painted");
        red.setStringProperty("color", "red");
        SendResult result = sender.sendMessage(message("T-PS", "created"));
        sender.sendMessage(message("T-PS", "deleted"));
        sender.sendMessage(message("T-OTHER", "created"));
        sender.sendMessage(red);
        assertTrue(result.isSuccess());
        assertEquals(SendResultType.SUCCESS, result.getSendResultType());
        // the listener runs on a pool: the two matching messages may come in either order
        assertEquals(new java.util.HashSet<String>(Arrays.asList("created", "painted")),
                new java.util.HashSet<String>(Arrays.asList(next(), next())));
        // Only "created" and "painted" came through; the quiet 300 ms shows "deleted" and the
        // T-OTHER message were not delivered.
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void transactionalSendDeliversOnlyCommittedMessages() throws Exception {
        start(new NotifyManagerBean(), "G-TX", collect, Binding.fanout("T-TX", null, -1, true));
        NotifyManagerBean sender = new NotifyManagerBean();
        // Each transaction check records an "asked" message, so the queue shows when the broker
        // asked the sender about an open transaction.
        sender.setCheckMessageListener((message, status) -> received.add(message("T-TX", "asked")));
        start(sender, "G-TX-PUB", null);
        // Marking rollback in the executor gives a ROLLBACK result, and the message is never
        // delivered.
        SendResult rolledBack = sender.sendMessage(message("T-TX", "rolled-back"), status -> {
            status.setRollbackOnly();
            return null;
        });
        SendResult committed = sender.sendMessage(message("T-TX", "committed"), status -> null);
        // Throwing leaves the transaction undecided: the send is not a success, a check follows,
        // and the message is still delivered afterwards.
        SendResult unknown = sender.sendMessage(message("T-TX", "unknown"), status -> {
            throw new IllegalStateException("local transaction failed");
        });
        assertFalse(rolledBack.isSuccess());
        assertEquals(SendResultType.ROLLBACK, rolledBack.getSendResultType());
        assertTrue(committed.isSuccess());
        assertFalse(unknown.isSuccess());
        List<String> seen = Arrays.asList(next(), next(), next());
        // Three deliveries in any order: "committed", the check's "asked" and "unknown";
        // "rolled-back" must not appear, which the next poll confirms.
        assertTrue(seen.containsAll(Arrays.asList("committed", "asked", "unknown")));
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void asynchronousSendGivesTheResultThroughTheFuture() throws Exception {
        NotifyManagerBean sender = start(new NotifyManagerBean(), "G-ASYN", null);
        final BlockingQueue<SendResult> heard = new LinkedBlockingQueue<SendResult>();
        Future<SendResult> future = sender.asynSendMessage(message("T-ASYN", "a"), new AsynSendResultListener() {
            public void handleSendResult(Message message, SendResult sendResult) {
                heard.add(sendResult);
            }

            public void handleThrowable(Message message, Throwable throwable) {
            }

            public int getMaxSendTime() {
                return 1;
            }
        });
        SendResult result = future.get(5, TimeUnit.SECONDS);
        assertTrue(result.isSuccess());
        assertEquals(SendResultType.SUCCESS, result.getSendResultType());
        // Message ids are byte arrays, so they are compared by content: the future's result and
        // the listener's must name the same message.
        assertTrue(Arrays.equals(result.getMessageId(), heard.poll(5, TimeUnit.SECONDS).getMessageId()));
    }

    @Test
    public void rolledBackMessageIsDeliveredAgain() throws Exception {
        start(new NotifyManagerBean(), "G-RE", (message, status) -> {
            received.add(message);
            // The first delivery is rolled back, so it comes again with deliver count 2, which is
            // accepted.
            if (message.getDeliverCount() == 1) {
                status.setRollbackOnly();
            }
        }, Binding.direct("T-RE", "job", null, -1, true));
        start(new NotifyManagerBean(), "G-RE-PUB", null).sendMessage(message("T-RE", "job"));
        assertEquals(1, received.poll(5, TimeUnit.SECONDS).getDeliverCount());
        assertEquals(2, received.poll(5, TimeUnit.SECONDS).getDeliverCount());
        // No third delivery follows the accepted second one.
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void mockBeanDeliversWithoutBroker() throws Exception {
        MockNotifyManagerBean mock = start(new MockNotifyManagerBean(), "G-MOCK", collect,
                Binding.direct("T-MOCK", "sent", "G-MOCK", -1, true));
        // The control drives the mock bean: receivedMessage pushes a message to the group as if a
        // broker sent it, and expectSendResult sets the result of later sends.
        MockNotifyClientControl control = new MockNotifyClientControl(mock);
        assertTrue(mock.sendMessage(message("T-MOCK", "sent")).isSuccess());
        assertEquals("sent", next());
        control.receivedMessage(message("T-MOCK", "pushed"), "G-MOCK");
        assertEquals("pushed", next());
        control.expectSendResult(SendResultType.ROLLBACK);
        // A send that the control turns into ROLLBACK delivers nothing, as the final poll checks.
        assertEquals(SendResultType.ROLLBACK, mock.sendMessage(message("T-MOCK", "sent")).getSendResultType());
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void initWithoutGroupIdFails() {
        NotifyManagerBean bean = new NotifyManagerBean();
        bean.setName("test");
        bean.setDescription("notify test");
        // The property is set only for this init and cleared in finally, so other tests never see
        // it.
        System.setProperty("com.taobao.notify.uninit", "G-SKIPPED");
        try {
            bean.init();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("groupId must be set", e.getMessage());
        } finally {
            System.clearProperty("com.taobao.notify.uninit");
        }
    }

    @Test(expected = NullPointerException.class)
    public void sendBeforeInitFails() {
        // Sending on a bean that was never initialized ends in a NullPointerException.
        new NotifyManagerBean().sendMessage(message("T", "t"));
    }
}
