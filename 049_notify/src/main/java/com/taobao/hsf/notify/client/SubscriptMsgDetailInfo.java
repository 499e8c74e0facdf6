/*
 * Holds optional settings for one subscription: a persistence flag, a water mark and a dim type
 * string, each with a plain getter and setter. Unless set, persistence is true and the water mark
 * is -1.
 */
package com.taobao.hsf.notify.client;

/**
 * 对消息订阅的细节，可选设置
 * 
 * 可通过{@link #setWaterMark(int)}和{@link #setPersistence(boolean)}方法进行设置。
 */
public class SubscriptMsgDetailInfo {

	private boolean persistence = true;

	private int waterMark = -1;

	private String dimType;

	public boolean isPersistence() {
		return persistence;
	}

	public void setPersistence(boolean persistence) {
		this.persistence = persistence;
	}

	public int getWaterMark() {
		return waterMark;
	}

	public void setWaterMark(int waterMark) {
		this.waterMark = waterMark;
	}

	public String getDimType() {
		return dimType;
	}

	public void setDimType(String dimType) {
		this.dimType = dimType;
	}

	@Override
	public String toString() {
		// dimType is left out of the text; with the defaults this gives "WaterMark: -1,
		// Persistence: true".
		StringBuilder content = new StringBuilder();
		content.append("WaterMark: " + waterMark).append(
				", Persistence: " + persistence);
		return content.toString();
	}
}
