/*
 * Implements Args2KeyCalculator, whose calculate method takes the invocation argument array. Here
 * calculate throws a RuntimeException naming this class's loader instead of returning a key,
 * whatever the array holds, including null or empty.
 */
package com.taobao.hsf.dpath;

final class GenericDPathTagRule$1
implements Args2KeyCalculator {
    GenericDPathTagRule$1() {
    }

    @Override
    public String calculate(Object[] invocationArgs) {
        throw new RuntimeException(new StringBuilder()
                    .append("com.taobao.hsf.dpath.GenericDPathTagRule$1 was loaded by ")
                    .append(GenericDPathTagRule$1.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution.")
                    .toString());
    }
}
