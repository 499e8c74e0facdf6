package com.taobao.hsf.route.service;

/**
 * Raised when a route rule's text cannot be turned into a {@link RouteRule}.
 */
public class RouteRuleParserException extends Exception {

    public RouteRuleParserException() {
        super();
    }

    public RouteRuleParserException(String message) {
        super(message);
    }

    public RouteRuleParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
