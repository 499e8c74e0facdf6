/*
 * Stand-in for the notify client's SubscriptMsgDetailInfo: persistence and water mark of one
 * subscription.
 */
package com.taobao.notify.config;

public class SubscriptMsgDetailInfo {

    private boolean persistence = true;
    private int waterMark = -1;

    public boolean isPersistence() { return persistence; }

    public void setPersistence(boolean persistence) { this.persistence = persistence; }

    public int getWaterMark() { return waterMark; }

    public void setWaterMark(int waterMark) { this.waterMark = waterMark; }
}
