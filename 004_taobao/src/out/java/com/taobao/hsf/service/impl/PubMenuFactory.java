/*
 * Each createPubMenu call returns a new PubMenu; nothing is cached or shared.
 */
package com.taobao.hsf.service.impl;

import com.taobao.hsf.service.PubMenu;

class PubMenuFactory {

    public PubMenu createPubMenu() {
        return new PubMenu();
    }
}
