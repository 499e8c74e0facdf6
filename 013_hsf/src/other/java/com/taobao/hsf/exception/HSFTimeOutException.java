package com.taobao.hsf.exception;

/**
 * HSF超时异常类
 *
 */
public class HSFTimeOutException extends HSFException {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible between builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Same scheme as the other HSF exceptions: code 1001 becomes "HSFTimeOutException-1001". The
     * prefix follows the class name.
     */
    private static final String PREFIX = HSFTimeOutException.class.getSimpleName() + '-';

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFTimeOutException-1001
     * @param desc 异常描述
     */
    public HSFTimeOutException(String exceptionCode, String desc) {
        super(PREFIX + exceptionCode, desc);
    }

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFTimeOutException-1001
     * @param desc 异常描述
     * @param t   异常原因
     */
    public HSFTimeOutException(String exceptionCode, String desc, Throwable t) {
        super(PREFIX + exceptionCode, desc, t);
    }

    /**
     * @param exceptionCode 异常码，例如：1001<br>
     * 最终生成的异常码例如：HSFTimeOutException-1001
     * @param t  异常原因
     */
    public HSFTimeOutException(String exceptionCode, Throwable t) {
        super(PREFIX + exceptionCode, t);
    }

}
