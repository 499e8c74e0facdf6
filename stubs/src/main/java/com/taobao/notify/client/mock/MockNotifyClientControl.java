/*
 * Stand-in for the notify client's MockNotifyClientControl: steers a MockNotifyManager. A
 * received message goes straight to its listener, a check message to its check listener (a
 * commit then sends the message on); the client id is that one manager.
 */
package com.taobao.notify.client.mock;

import com.taobao.notify.message.Message;
import com.taobao.notify.remotingclient.NotifyManager;
import com.taobao.notify.remotingclient.SendResultType;

public class MockNotifyClientControl {

    private final MockNotifyManager manager;

    public MockNotifyClientControl(NotifyManager notifyManager) {
        this.manager = (MockNotifyManager) notifyManager;
    }

    public void receivedMessage(Message message, String clientId) {
        receivedMessage(message, clientId, 0);
    }

    public void receivedMessage(Message message, String clientId, long makeDelay) {
        pause(makeDelay);
        manager.deliver(message);
    }

    public void receivedCheckMessage(Message message) {
        receivedCheckMessage(message, 0);
    }

    public void receivedCheckMessage(Message message, int delayTime) {
        pause(delayTime);
        manager.check(message);
    }

    public void expectSendResult(SendResultType type) {
        manager.expectSendResult(type);
    }

    public void removeSendMessageProcessResultInChain() {
        manager.removeHandOn();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
