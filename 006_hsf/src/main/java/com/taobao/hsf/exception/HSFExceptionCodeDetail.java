/*
 * Holds an error code with a reason and a suggested solution; toString prints the reason and the
 * solution on separate lines using the platform line separator.
 */
package com.taobao.hsf.exception;

public class HSFExceptionCodeDetail {
	private String code;
	private String reason;
	private String solution;
	private static final String lineSeparator = System.getProperty("line.separator");
	public HSFExceptionCodeDetail(String code, String reason, String solution){
		this.code = code;
		this.reason = reason;
		this.solution = solution;
	}
	public String getCode() {
		return code;
	}
	public String toString(){
		return "reason:"+reason+lineSeparator+"solution:"+solution;
	}
}
