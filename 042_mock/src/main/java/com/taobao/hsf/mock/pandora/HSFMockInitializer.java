/*
 * Lets Pandora start the mock module only when the hsf.mock.enable property is true, as read once
 * by MockConstants.
 */
package com.taobao.hsf.mock.pandora;

import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.Initializer;

public class HSFMockInitializer implements Initializer {

    @Override
    public boolean permitStartup(Context context) {
        //设置'hsf.mock.enable=true'才会启动mockServer
        return MockConstants.HSF_MOCK_ENABLE;
    }

}
