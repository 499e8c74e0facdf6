package com.taobao.hsf.remoting;

/**
 * A call to a direct service: the service name, the method and its argument types (class names, as
 * a request carries them), the arguments, the return class and the timeout in milliseconds.
 */
public class DirectServiceInvocation {

    private String   targetServiceName;

    private String   methodName;

    private String[] parameterTypes;

    private Object[] args;

    private Class    returnClass;

    private int      timeout;

    public DirectServiceInvocation(String targetServiceName, String methodName, String[] parameterTypes,
                                   Object[] args) {
        this.targetServiceName = targetServiceName;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.args = args;
    }

    public DirectServiceInvocation() {
    }

    /**
     * @return the targetServiceName
     */
    public String getTargetServiceName() {
        return targetServiceName;
    }

    /**
     * @param targetServiceName
     *            the targetServiceName to set
     */
    public void setTargetServiceName(String targetServiceName) {
        this.targetServiceName = targetServiceName;
    }

    /**
     * @return the methodName
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @param methodName
     *            the methodName to set
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * @return the parameterTypes
     */
    public String[] getParameterTypes() {
        return parameterTypes;
    }

    /**
     * @param parameterTypes
     *            the parameterTypes to set
     */
    public void setParameterTypes(String[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    /**
     * @return the args
     */
    public Object[] getArgs() {
        return args;
    }

    /**
     * @param args
     *            the args to set
     */
    public void setArgs(Object[] args) {
        this.args = args;
    }

    /**
     * @return the returnClass
     */
    public Class getReturnClass() {
        return returnClass;
    }

    /**
     * @param returnClass
     *            the returnClass to set
     */
    public void setReturnClass(Class returnClass) {
        this.returnClass = returnClass;
    }

    /**
     * @return the timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * @param timeout
     *            the timeout to set
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
