/*
 * Whitelists callers for one service, with per-method entries and optional per-consumer secure
 * keys. matches builds a method key the same way the threshold service level does, and a
 * registered method decides on its own. Otherwise the service's app list decides. Consumers that
 * have a stored key must also send a "Secure-Key" property whose encoded form equals that key.
 * Keys and encoder names are both keyed by consumer app name.
 */
package com.taobao.hsf.edas.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.component.encode.KeyEncoder;
import com.taobao.hsf.tps.component.encode.KeyEncoderFactory;

import java.util.HashMap;
import java.util.Map;

public class ServiceLevel extends BaseLevel {
    private Map<String, MethodLevel> methods;
    /**
     * When true, method levels must be registered under names with "_"-joined argument signatures
     * appended, for example "save_int_java.lang.String".
     */
    private boolean methodNameWithArgSigs = false;
    private Map<String, String> keys;
    private Map<String, String> encoders;

    public ServiceLevel(String name){
        super(name);
    }
    public void addMethodLevel(MethodLevel ml){
        getMethods().put(ml.getName(), ml);
    }
    public Map<String, MethodLevel> getMethods() {
        if(methods==null) {
            methods = new HashMap<String, MethodLevel>();
        }
        return methods;
    }

    public Map<String, String> getKeys() {
        if(keys == null){
            keys = new HashMap<String,String>();
        }
        return keys;
    }
    /**
     * The stored key is compared against the encoded consumer key, not the raw one.
     */
    public void addKey(String appName, String key) {
        getKeys().put(appName, key);
    }

    public Map<String, String> getEncoders() {
        if(encoders == null){
            encoders = new HashMap<String,String>();
        }
        return encoders;
    }
    /**
     * The value is a name passed to KeyEncoderFactory.getEncoder; a consumer that has a key but no
     * resolvable encoder is denied.
     */
    public void addEncoder(String appName, String encoder) {
        getEncoders().put(appName, encoder);
    }
    
    public boolean isMethodNameWithArgSigs() {
        return methodNameWithArgSigs;
    }

    public boolean matches(String consumerAppName, HSFRequest request){
        //method
        StringBuilder sb = new StringBuilder();
        sb.append(request.getMethodName());
        if (isMethodNameWithArgSigs()) {
            String[] argSigs = request.getMethodArgSigs();
            if (argSigs != null) {
                for (String argSig : argSigs) {
                    if (argSig != null && !argSig.isEmpty()) {
                        sb.append("_").append(argSig);
                    }
                }
            }
        }
        String methodKey = sb.toString();
        // Method-level rules replace the service list and skip the secure-key check entirely.
        if (getMethods().containsKey(methodKey)) {
            MethodLevel ml = getMethods().get(methodKey);
            if (ml != null) {
                return ml.matches(consumerAppName, request);
            }
        }else{
            //Consumer
            if(AuthCheckUtils.valiAppAuth(getAppNameList(), consumerAppName)){
               
                // Consumers with no registered key pass on the app list alone.
                if(getKeys().containsKey(consumerAppName)){
                    
                    //获取consumer传递的KEY
                    String consumerKey = null;
                    if(request.getRequestProp("Secure-Key")!= null){
                        consumerKey = (String)request.getRequestProp("Secure-Key");
                        
                    }
                    // A missing or empty key denies the call before any encoding.
                    if(consumerKey == null || consumerKey.length() == 0){
                        return false;
                    }
                    //provider secure key
                    String providerKey = getKeys().get(consumerAppName);
                    
                   
                    KeyEncoder encoder = KeyEncoderFactory.getEncoder(getEncoders().get(consumerAppName));
                    if(encoder == null) {
                        return false;
                    }
                    
                    // For example, with stored key K and consumer key S, the call passes only if
                    // encoder.encode(S) equals K.
                    if(!providerKey.equals(encoder.encode(consumerKey))){
                        return false;
                    }
                    
                }
                return true;  
            }
        }
        return false;
    }

    public void setMethodNameWithArgSigs(boolean methodNameWithArgSigs) {
        this.methodNameWithArgSigs = methodNameWithArgSigs;
    }
    @Override
    public String toString() {
        return "ServiceLevel [name=" + getName() + ", appNameList=" + getAppNameList() + ", methods=" + methods
            + ", methodNameWithArgSigs=" + methodNameWithArgSigs + "]";
    }

   
}
