package com.taobao.hsf.util;

import java.lang.reflect.Field;

public class ExceptionUtil {

    /**
     * Puts the prefix before the throwable's message. Where the runtime keeps Throwable's fields
     * closed to reflection, the message stays as it was.
     */
    public static void changeExceptionMessageWithPrefix(Throwable throwable, String prefix) {
        try {
            Field detailMessage = Throwable.class.getDeclaredField("detailMessage");
            detailMessage.setAccessible(true);
            detailMessage.set(throwable, prefix + throwable.getMessage());
        } catch (Exception e) {
            // message left unchanged
        }
    }
}
