/*
 * Client-side exchange types, each mapped one-to-one to the same-named constant of the inner
 * subscription ExchangeType, in both directions.
 */
package com.taobao.hsf.notify.client;

public enum ExchangeType {
	DIRECT,FANOUT,PATTERN,HEADER;
	
	
	/**
	 * Switching on a null argument throws NullPointerException; the default branch falls back to
	 * DIRECT.
	 */
	static com.taobao.notify.subscription.ExchangeType getInnerExchangeType(ExchangeType exchangeType){
		switch(exchangeType){
		case DIRECT:return com.taobao.notify.subscription.ExchangeType.DIRECT;
		case FANOUT:return com.taobao.notify.subscription.ExchangeType.FANOUT;
		case PATTERN:return com.taobao.notify.subscription.ExchangeType.PATTERN;
		case HEADER:return com.taobao.notify.subscription.ExchangeType.HEADER;
		default:return com.taobao.notify.subscription.ExchangeType.DIRECT;
		}
	}
	
	/**
	 * Reverse mapping used by Binding.getExchangeType; a null argument also throws, and DIRECT is
	 * the fallback.
	 */
	static ExchangeType getExchangeType(com.taobao.notify.subscription.ExchangeType exchangeType){
		switch(exchangeType){
		case DIRECT:return DIRECT;
		case FANOUT:return FANOUT;
		case PATTERN:return PATTERN;
		case HEADER:return HEADER;
		default:return DIRECT;
		}
	}
}
