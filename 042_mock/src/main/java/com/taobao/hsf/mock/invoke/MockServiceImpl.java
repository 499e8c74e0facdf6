/*
 * Decides for each call whether an HSF invocation should be mocked and, if so, fetches the mocked
 * outcome from a remote mock server through a lazily built generic HSF consumer. mockEnabled
 * checks the global switch, skips the mock server's own service, applies the on-demand EagleEye
 * tag check, and then asks MockRuleParser for a matching rule. mockInvoke maps the signature
 * through the parser, calls the server, and turns its reply into either a return value or an
 * exception instance.
 */
package com.taobao.hsf.mock.invoke;

import com.alibaba.fastjson.JSON;
import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.mock.MockService;
import com.taobao.hsf.mock.common.IpUtils;
import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.hsf.mock.common.ReflectionUtils;
import com.taobao.hsf.mock.logger.LoggerInit;
import com.taobao.hsf.mock.rule.MockRuleParser;
import com.taobao.hsf.remoting.service.GenericService;
import com.taobao.hsf.util.PojoUtils;
import com.taobao.hsfops.mock.common.MockResult;
import com.taobao.hsfops.mock.common.MockType;
import com.taobao.hsfops.mock.utils.MethodSignatureUtils;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.List;
import java.util.Map;

public class MockServiceImpl implements MockService {
    private MockRuleParser mockRuleParser = new MockRuleParser();
    /**
     * Created on the first mockInvoke. It is volatile so the double-checked creation in
     * genericInvoke publishes a fully set-up reference.
     */
    private volatile GenericService genericService;

    @Override
    public boolean mockEnabled(String serviceName, String methodName, String[] paramTypes) {

        if (!isMockConfigured()) {
            return false;
        }
        //过滤掉mockServer本身的mock，否则栈溢出
        if (isSpecialService(serviceName)) {
            return false;
        }

        // Under the on-demand policy, only requests carrying the EagleEye tag are mocked.
        if (!isMockDemanded()) {
            return false;
        }

        String methodSig = MethodSignatureUtils.convertMethod2SignatureStr(methodName, paramTypes);
        return mockRuleParser.isValidMockRule(serviceName, methodSig);
    }

    @Override
    public Object mockInvoke(String serviceName, String methodName, String[] paramTypes, Object[] args,
        Class<?> returnClass)
        throws Throwable {
        String methodSig = MethodSignatureUtils.convertMethod2SignatureStr(methodName, paramTypes);
        // The parser maps the local signature to the form its rule holds; that form is sent to the
        // server and appears in the error log.
        methodSig = mockRuleParser.getOriginMethodSignature(serviceName, methodSig);
        try {
            // The generic reply is a map of field values whose 'class' entry names the real type.
            Map resultMap = (Map)genericInvoke(IpUtils.ip, serviceName, methodSig, args);
            Class<?> type = Class.forName((String)resultMap.get("class"));
            // A Throwable class means the server itself failed, so its message is wrapped as
            // HSF-MOCK-003.
            if (Throwable.class.isAssignableFrom(type)) {
                throw new RuntimeException(LoggerHelper.getErrorCodeStr(
                    MockConstants.PRODUCT_NAME, "HSF-MOCK-003", "MockServer执行出错",
                    "Exception from hsfops: " + resultMap.get("message")));
            } else {
                Object mockResult = PojoUtils.realize(resultMap, type);
                MockResult result = (MockResult)mockResult;
                // For an exception mock, the result string is a class name that is instantiated by
                // reflection.
                if (MockType.EXCEPTION_MOCK == result.getMockType()) {
                    Class<?> bizExceptionType = Class.forName(result.getMockResult());
                    if (Throwable.class.isAssignableFrom(bizExceptionType)) {
                        Object bizException = ReflectionUtils.newInstance(bizExceptionType);
                        if (bizException != null) {
                            Throwable throwable = (Throwable)bizException;
                            throwable.fillInStackTrace();
                            // The exception, with a fresh stack trace, is returned as the call's
                            // value rather than thrown here.
                            return throwable;
                        }
                    }
                    // Reached when the name is not a Throwable type or no instance could be
                    // created.
                    throw new Exception(LoggerHelper.getErrorCodeStr(
                        MockConstants.PRODUCT_NAME, "HSF-MOCK-004", "MockPlguin执行出错",
                        "Exception mock error, not exception type or"
                            + " result is null for: " + result.getMockResult()));
                } else {
                    // Other mock types carry a JSON or plain string, which is converted to the
                    // caller's return type.
                    return parseObject(result.getMockResult(), returnClass);
                }
            }
        } catch (Throwable t) {
            LoggerInit.LOGGER
                .error(
                    "",
                    LoggerHelper.getErrorCodeStr(MockConstants.PRODUCT_NAME,
                        "HSF-MOCK-002", "业务问题",
                        "mockInvoke error for [" + serviceName + "|" + methodSig + "]"), t);
            // Every failure, including those thrown above, is logged as HSF-MOCK-002 and then
            // rethrown unchanged.
            throw t;
        }
    }

    private boolean isMockConfigured() {
        return MockConstants.HSF_MOCK_ENABLE;
    }

    private boolean isMockDemanded() {
        if(MockConstants.HSF_MOCK_ON_DEMAND) {
            // Passes only when the tag value is exactly '1'; a missing tag fails.
            return MockConstants.DEMANDED_EAGLEEYE_VALUE.equals(EagleEye.getUserData(MockConstants.EAGLEEYE_TAG));
        }
        else {
            return true;
        }
    }
    
    private boolean isSpecialService(String serviceName) {
        return MockConstants.MOCK_UNIQUE_SERVICE_NAME.equals(serviceName);

    }

    /**
     * Order matters. String and Void are checked before null, so a String return gives the raw
     * text, even when it is null, and Void always gives null. After that, the first character
     * picks the parse: '[1,2]' goes through a List, '{"a":1}' goes through a Map, and anything
     * else, such as '42', is converted directly by PojoUtils.
     */
    Object parseObject(String valueJsonStr, Class<?> valueType) {
        if (valueType.equals(String.class)) {
            return valueJsonStr;
        }
        if (valueType.equals(Void.class)) {
            return null;
        }
        if (valueJsonStr == null) {
            return null;
        }
        if (valueJsonStr.startsWith("[")) {
            return PojoUtils.realize(JSON.parseObject(valueJsonStr, List.class), valueType);
        } else if (valueJsonStr.startsWith("{")) {
            return PojoUtils.realize(JSON.parseObject(valueJsonStr, Map.class), valueType);
        } else {
            return PojoUtils.realize(valueJsonStr, valueType);
        }
    }

    private Object genericInvoke(String ip, String serviceName, String methodSig, Object[] args) throws Exception {
        // The unlocked check avoids synchronizing on every call; the locked check stops two
        // threads from each building a consumer.
        if (genericService == null) {
            synchronized (this) {
                if (genericService == null) {
                    HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();
                    consumerBean.setInterfaceName(MockConstants.MOCK_SERVICE_NAME);
                    consumerBean.setVersion(MockConstants.MOCK_SERVICE_VERSION);
                    consumerBean.setGroup(MockConstants.MOCK_SERVICE_GROUP);
                    // The consumer waits up to 5000 ms for mock server addresses.
                    consumerBean.setMaxWaitTimeForCsAddress(5000);
                    consumerBean.setGeneric("true");
                    consumerBean.init(true);
                    genericService = (GenericService)consumerBean.getObject();
                }
            }
        }
        // Calls the server's mockInvoke with the host IP, service name, signature and raw
        // arguments, declared as three Strings and an Object array.
        Object obj = genericService.$invoke(
            "mockInvoke",
            new String[] {String.class.getName(), String.class.getName(), String.class.getName(),
                Object[].class.getName()}, new Object[] {ip, serviceName, methodSig, args});
        return obj;
    }

}
