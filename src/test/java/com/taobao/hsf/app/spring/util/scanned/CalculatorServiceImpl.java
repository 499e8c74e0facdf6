/*
 * The provider package scanner finds this class by its @HSFProvider annotation and publishes it as
 * CalculatorService version 2.0.0.
 */
package com.taobao.hsf.app.spring.util.scanned;

import com.taobao.hsf.app.spring.util.annotation.HSFProvider;

@HSFProvider(serviceInterface = CalculatorService.class, serviceVersion = "2.0.0")
public class CalculatorServiceImpl implements CalculatorService {
    public int add(int a, int b) {
        return a + b;
    }
}
