/*
 * Callback that receives raw config text whenever it is fetched or pushed.
 */
package com.taobao.hsf.mock.governance;

public interface GovernanceListener {

    public void process(String configInfo);

}
