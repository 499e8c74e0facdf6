/*
 * Declares a result holder that pairs a validity flag with a mock value through a constructor, two
 * getters and two setters, but the class has no fields and every member throws a RuntimeException
 * naming the class and its loader. Since the constructor throws, no instance is ever created, so
 * the getters and setters have nothing to act on and nothing passed in is kept.
 */
package com.taobao.hsf.plugins.octopus;

public class HSFMockResult {
    @SuppressWarnings("unused")
    public HSFMockResult(boolean isValidMock, Object mockValue){
        throw new RuntimeException(new StringBuilder().append(HSFMockResult.class.getName()).append(" was loaded by ").append(HSFMockResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @SuppressWarnings("unused")
    public boolean isValidMock(){
        throw new RuntimeException(new StringBuilder().append(HSFMockResult.class.getName()).append(" was loaded by ").append(HSFMockResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @SuppressWarnings("unused")
    public Object getMockValue(){
        throw new RuntimeException(new StringBuilder().append(HSFMockResult.class.getName()).append(" was loaded by ").append(HSFMockResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither setter writes anything, so a later isValidMock or getMockValue call could not see
     * the value; both setters throw instead.
     */
    @SuppressWarnings("unused")
    public void setValidMock(boolean isValidMock) {
        throw new RuntimeException(new StringBuilder().append(HSFMockResult.class.getName()).append(" was loaded by ").append(HSFMockResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @SuppressWarnings("unused")
    public void setMockValue(Object mockValue) {
        throw new RuntimeException(new StringBuilder().append(HSFMockResult.class.getName()).append(" was loaded by ").append(HSFMockResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
