/*
 * Stand-in for the health-check library's Health: its Builder is what a health indicator fills.
 */
package com.alibaba.middleware.health;

public class Health {

    public static class Builder {
    }
}
