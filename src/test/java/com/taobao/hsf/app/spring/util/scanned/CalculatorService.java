/*
 * Contract that the annotation tests publish and consume at version 2.0.0.
 */
package com.taobao.hsf.app.spring.util.scanned;

public interface CalculatorService {
    int add(int a, int b);
}
