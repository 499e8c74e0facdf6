/*
 * Declares one yes-or-no check on whether an invocation may run locally.
 */
package com.taobao.hsf.invocation;

public interface LocalInvocationSwitch {

    public boolean isLocalInvocationAllowed( Invocation invocation );

}
