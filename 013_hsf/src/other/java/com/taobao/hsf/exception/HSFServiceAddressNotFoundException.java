package com.taobao.hsf.exception;

/**
 * 服务地址不存在异常
 *
 */
public class HSFServiceAddressNotFoundException extends HSFException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The prefix comes from getSimpleName, so a code of 1001 becomes
     * "HSFServiceAddressNotFoundException-1001". Renaming the class changes every code it
     * produces.
     */
    private static final String PREFIX = HSFServiceAddressNotFoundException.class.getSimpleName() + '-';

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFServiceAddressNotFoundException-1001
     * @param desc 异常描述
     */
    public HSFServiceAddressNotFoundException(String exceptionCode, String desc) {
        super(PREFIX + exceptionCode, desc);
    }

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFServiceAddressNotFoundException-1001
     * @param desc 异常描述
     * @param t   异常原因
     */
    public HSFServiceAddressNotFoundException(String exceptionCode, String desc, Throwable t) {
        super(PREFIX + exceptionCode, desc, t);
    }

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFServiceAddressNotFoundException-1001
     * @param t  异常原因
     */
    public HSFServiceAddressNotFoundException(String exceptionCode, Throwable t) {
        super(PREFIX + exceptionCode, t);
    }

}
