/*
 * Stand-in for the notify client's MockNotifyManager: a manager with a broker of its own, so what
 * it sends reaches only its own subscriptions. MockNotifyClientControl sets the result the next
 * sends give, and can remove the default step of the send chain (handing a sent message on).
 */
package com.taobao.notify.client.mock;

import com.taobao.notify.client.NotifyClient;
import com.taobao.notify.config.NotifyClientConfig;
import com.taobao.notify.message.Message;
import com.taobao.notify.remotingclient.CheckMessageListener;
import com.taobao.notify.remotingclient.DefaultNotifyManager;
import com.taobao.notify.remotingclient.MessageListener;
import com.taobao.notify.remotingclient.SendResult;
import com.taobao.notify.remotingclient.SendResultType;

public class MockNotifyManager extends DefaultNotifyManager {

    private volatile SendResultType expected = SendResultType.SUCCESS;
    private volatile boolean handOn = true;

    public MockNotifyManager(String groupId, String name, String description, MessageListener msgListener,
                             CheckMessageListener checkMsgListener) {
        super(groupId, name, description, msgListener, checkMsgListener, new NotifyClientConfig(), new NotifyClient());
    }

    void expectSendResult(SendResultType type) {
        expected = type;
    }

    void removeHandOn() {
        handOn = false;
    }

    @Override
    protected SendResult publish(Message message) {
        if (expected != SendResultType.SUCCESS) {
            return result(false, expected, "expected by MockNotifyClientControl", null);
        }
        return handOn ? super.publish(message) : result(true, SendResultType.SUCCESS, null, null);
    }
}
