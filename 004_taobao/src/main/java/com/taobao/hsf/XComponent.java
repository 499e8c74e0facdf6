/*
 * Base contract extended by the component interfaces here, each of which must supply a name.
 */
package com.taobao.hsf;

public interface XComponent {

    String name();
}
