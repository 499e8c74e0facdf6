/*
 * Stand-in for the health-check library's AbstractHealthIndicator: subclasses fill a Health.Builder.
 */
package com.alibaba.middleware.health;

public abstract class AbstractHealthIndicator {

    protected abstract void doHealthCheck(Health.Builder builder) throws Exception;
}
