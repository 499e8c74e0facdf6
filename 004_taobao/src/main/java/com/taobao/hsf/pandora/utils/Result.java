/*
 * Declares a generic result holder with a success flag, an error code, an error message and a
 * payload of type T, yet every constructor and method body only throws a RuntimeException. The
 * message names the class loader that loaded this class and says the class should instead be
 * loaded by the container it names. Because all three constructors throw, no instance can be built
 * through them, so the getters and setters never run on a real object.
 */
package com.taobao.hsf.pandora.utils;

/**
 * T is the payload type read by getData and written by setData and the one-argument constructor;
 * nothing here bounds it.
 */
public class Result<T> {

    /**
     * A subclass cannot get round the throw, since every subclass constructor must call one of
     * these three constructors.
     */
    public Result(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Result(T data){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the error code and the error text as two strings, matching getErrCode and getErrMsg;
     * the throw comes before either one is used.
     */
    public Result(String errCode, String errMessage){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 是否成功
     */
    public Boolean getSuccess(){
        // The loader in the message is read from Result.class when the throw happens, so it
        // reports whichever loader defined this copy of the class.
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSuccess(Boolean success){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getErrCode(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setErrCode(String errCode){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getErrMsg(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setErrMsg(String errMsg){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * With T bound at the call site, a Result<String> caller would get a String without a cast,
     * but this body throws instead of returning.
     */
    public T getData(){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setData(T data){
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString(){
        // toString throws as well, so even printing a Result object fails rather than falling back
        // to a default text.
        throw new RuntimeException("com.taobao.hsf.pandora.utils.Result was loaded by " + Result.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
