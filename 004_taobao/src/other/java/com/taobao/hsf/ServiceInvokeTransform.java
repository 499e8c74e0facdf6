/*
 * Defines hooks for rewriting a service call. A subclass names the service interface and its
 * version, and supplies transforms for the argument values, the argument type names and the
 * response, each given the method name, the arguments and their type names. The concrete members,
 * the constructor, register, the final serviceUniqueName and the static Helper lookup, register
 * and remove, all throw a RuntimeException naming the class and its loader. A subclass constructor
 * must run this constructor, so no subclass can be instantiated here.
 */
package com.taobao.hsf;

public abstract class ServiceInvokeTransform {
    public ServiceInvokeTransform() {
        throw new RuntimeException(ServiceInvokeTransform.class.getName() + " was loaded by "
            + ServiceInvokeTransform.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * register throws on any instance, and none can be constructed in the first place.
     */
    public void register() {
        throw new RuntimeException(ServiceInvokeTransform.class.getName() + " was loaded by "
            + ServiceInvokeTransform.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public abstract String serviceInterfaceName();

    public abstract String serviceVersion();

    /**
     * The parameter String argsType[] is the same type as String[] argsType; handling of null or
     * mismatched array lengths is left to each implementation.
     */
    public abstract Object[] transformRequest(String methodName, Object[] args, String argsType[])
                                                                                                  throws Exception;

    /**
     * Being final, this throwing body cannot be overridden by a subclass.
     */
    public final String serviceUniqueName() {
        throw new RuntimeException(ServiceInvokeTransform.class.getName() + " was loaded by "
            + ServiceInvokeTransform.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Receives the same three inputs as transformRequest and returns the argument type names as a
     * String array.
     */
    public abstract String[] transformRequestTypes(String methodName, Object[] args,
                                                   String argsType[]) throws Exception;

    /**
     * Takes the original method name, arguments and type names alongside the response, so an
     * implementation can transform the response based on the request that produced it.
     */
    public abstract Object transformResponse(String methodName, Object[] args, String argsType[],
                                             Object response) throws Exception;

    /**
     * The static methods need no instance, so unlike the instance members they can actually be
     * called, and each one throws; the Helper constructor throws as well.
     */
    public static class Helper {
        public Helper() {
            throw new RuntimeException(Helper.class.getName() + " was loaded by "
                + Helper.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Lookup by unique name throws rather than returning a transform or null.
         */
        public static ServiceInvokeTransform find(String uniqueName) {
            throw new RuntimeException(Helper.class.getName() + " was loaded by "
                + Helper.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Registration through the helper fails just as the instance register method does.
         */
        public static void register(ServiceInvokeTransform transform) {
            throw new RuntimeException(Helper.class.getName() + " was loaded by "
                + Helper.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Removing by unique name throws, so no entry is ever removed.
         */
        public static void remove(String uniqueName) {
            throw new RuntimeException(Helper.class.getName() + " was loaded by "
                + Helper.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
