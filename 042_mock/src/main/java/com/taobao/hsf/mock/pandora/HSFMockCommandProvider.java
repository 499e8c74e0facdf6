/*
 * Exposes a Pandora console command that prints a JSON sample for a named class, along with help
 * text describing it.
 */
package com.taobao.hsf.mock.pandora;

import com.taobao.hsf.mock.common.ReflectionUtils;
import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.common.domain.ModuleStatus;

public class HSFMockCommandProvider implements CommandProvider {

    public static final String BR_STR = "\r\n";

    @Override
    public String getHelp() {
        // Each help row ends with CRLF.
        StringBuilder sb = new StringBuilder();
        sb.append(
            "cmd            [options]    [args]            example                              desc").append(BR_STR);
        sb.append("getJsonResult               [class name]      getJsonResult com.taobao.biz.BizDO   get json string of a class").append(BR_STR);
        return sb.toString();
    }

    @Override
    public String getHelp(String args) {
        return "";
    }

    @Override
    public ModuleStatus _status() {
        return new ModuleStatus();
    }

    /**
     * Errors become the returned text instead of propagating: a missing class gives a not-found
     * message, and any other failure gives its message.
     */
    public String _getJsonResult(String className) {
        try {
            return ReflectionUtils.getJsonResult(className);
        } catch (ClassNotFoundException e) {
            return className + " not found for ";
        } catch (Throwable throwable) {
            return "generalization failed because " + throwable.getMessage();
        }
    }
}
