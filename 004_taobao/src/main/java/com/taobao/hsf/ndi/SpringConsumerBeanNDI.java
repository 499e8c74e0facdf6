/*
 * Every constructor and method of this bean throws the same kind of RuntimeException, so none of
 * its setters, lifecycle calls or invoke ever store state or reach a remote call. The message
 * joins the class name from getName() with the class loader that loaded this class, showing which
 * loader picked it up. Because the constructor throws first, ordinary construction fails, and a
 * container's usual order of setters then init never gets past instantiation. The class declares
 * no fields, so nothing is shared between calls.
 */
package com.taobao.hsf.ndi;

import com.taobao.hsf.model.metadata.MethodSpecial;

import java.util.Set;

public class SpringConsumerBeanNDI {
    /**
     * StringBuilder.append(Object) goes through String.valueOf. So if the bootstrap loader loaded
     * this class, getClassLoader() returns null and the message reads "was loaded by null", with
     * no NullPointerException.
     */
    public SpringConsumerBeanNDI() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The timeout argument is never read. A value of 0, a negative value or a very large value all
     * lead to the same exception, and no wait time is kept.
     */
    public void setMaxWaitAddressTimeMS(long maxWaitAddressTimeMS) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This method is declared to throw Exception but only throws the unchecked RuntimeException,
     * which a caller catching Exception still catches.
     */
    public void syncInit() throws Exception {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This method gives the same message as syncInit. Calling the two in either order changes
     * nothing, since neither leaves any state behind.
     */
    public void init() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The exception is thrown before any argument is touched. A null method name, or empty or
     * mismatched parameterTypes and args arrays, therefore cannot cause a NullPointerException or
     * a length error.
     */
    public Object invoke(String methodName, String[] parameterTypes, Object[] args) throws Throwable {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setInterfaceName(String interfaceName) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The throw ends the method abruptly, which is why a String getter compiles without a return
     * statement. No caller ever receives a value.
     */
    public String getInterfaceName() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setVersion(String version) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getVersion() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like the other setter and getter pairs here, setTarget and getTarget share no field, so a
     * value that was set could not be read back.
     */
    public void setTarget(String target) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getTarget() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setGroup(String group) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getGroup() {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The array is never read, so a null, empty or duplicated MethodSpecial array is treated the
     * same as any other.
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The Set of type names is neither iterated nor copied, so the exception occurs regardless of
     * its size or contents.
     */
    public void setAbsentResponseType(Set<String> types) {
        throw new RuntimeException(new StringBuilder().append(SpringConsumerBeanNDI.class.getName()).append(" was loaded by ").append(SpringConsumerBeanNDI.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
