/*
 * Every constructor and static method of this class throws a RuntimeException before doing any
 * work. As a result, no registry, current-application or lookup call can succeed through it, and
 * no instance can be made. Each message is built fresh on each call: the fully qualified class
 * name, then the loader that getClassLoader reports for this class, then text saying it should be
 * loaded by a container. No argument is ever read, so a call fails the same way whatever is
 * passed, null included.
 */
package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ApplicationModel 管理类.
 */
public class ApplicationModelFactory {

    /**
     * No instance can be created: the throw ends this constructor, and any subclass constructor
     * must call it, so that fails too.
     */
    public ApplicationModelFactory() {
        // append(Object) uses the loader's toString. If getClassLoader returned null, as it does
        // for the bootstrap loader, the text reads "loaded by null".
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Throws on entry, so nothing is cleared and the caller receives the exception rather than a
     * normal return.
     */
    public static void clear() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No map is ever returned, so a caller cannot iterate or change any loader-to-application
     * mapping through this method.
     */
    public static Map<ClassLoader, ApplicationModel> getLoader2Application() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The flag argument is never read or stored; the call throws whether true or false is passed.
     */
    public static void setCheckParentLoader(boolean checkParentLoader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The three-argument form, chosen by arity over the four-argument one below. It registers
     * nothing and throws regardless of containerModel.
     */
    public static void initApplication(String appName, ClassLoader moduleClassLoader, boolean containerModel) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Even with checkParentLoader true, no loader is recorded for parent lookup, because the throw
     * comes first.
     */
    public static void initApplication(String appName, ClassLoader moduleClassLoader, boolean containerModel, boolean checkParentLoader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The no-argument overload, told apart from setCurrentApplication(ApplicationModel) by arity.
     * It neither reads the thread's context loader nor returns a model.
     */
    public static ApplicationModel setCurrentApplication() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Nothing is set for the calling thread; the exception is raised immediately.
     */
    public static void setCurrentApplicationToMainApp() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Never returns a model, not even a default. Code that assumes a non-null result gets this
     * exception at the call rather than a NullPointerException later.
     */
    public static ApplicationModel getCurrentApplication() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Passing null or a real model makes no difference; the argument is ignored and the call
     * throws.
     */
    public static void setCurrentApplication(ApplicationModel model) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Same outcome as getCurrentApplication: a RuntimeException, never a current or main
     * application.
     */
    public static ApplicationModel getCurrentApplicationOrMainApplication() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Callers that check the result for null never reach that check, since the method throws
     * instead of returning.
     */
    public static ApplicationModel unsafeGetCurrentApplication() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No class loader is returned, so callers cannot use one for class loading or as a context
     * loader.
     */
    public static ClassLoader getCurrentApplicationLoader() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The String overload, distinct from the no-argument getApplication further down. No name is
     * resolved and the call always throws.
     */
    public static ApplicationModel getApplication(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No provider metadata comes back for any unique name; the method throws before any lookup.
     */
    public static ServiceMetadata getProviderMetadata(String uniqueName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * put(String, ApplicationModel) and put(String, ServiceMetadata) are chosen at compile time by
     * the static type of the second argument. Both throw, so nothing is stored.
     */
    public static void put(String appName, ApplicationModel application) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * A call with a bare null as the second argument is ambiguous between the two put overloads
     * and will not compile without a cast to pick this one.
     */
    public static void put(String uniqueName, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No boolean is ever produced, so a caller branching on whether the pair was removed reaches
     * neither branch.
     */
    public static boolean remove(String appName, ApplicationModel application) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The same overload rule as put applies: a null second argument needs a cast. At run time
     * either form throws.
     */
    public static boolean remove(String uniqueName, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * However many applications exist, no true or false is returned; the call throws.
     */
    public static boolean isCodeploy() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The no-argument overload returning a Set; no set, empty or not, is ever handed back.
     */
    public static Set<ApplicationModel> getApplication() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The name is not used to choose a current application, and nothing is set for the thread
     * before the throw.
     */
    public static void setApplication(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Does not return null when no main application exists; it throws in every case.
     */
    public static ApplicationModel getMainApplicationModelOnly() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No main application is created on demand; the exception is raised before any creation step.
     */
    public static ApplicationModel getMainApplicationModel() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * A single-match lookup by name that returns neither a match nor null, but throws.
     */
    public static ApplicationModel getApplicationByAppName(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No list is built, so not even an empty list comes back for an unknown name.
     */
    public static List<ApplicationModel> getApplicationsByAppName(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Neither the loader nor any of its parents is examined; the call throws for a null or
     * non-null loader alike.
     */
    public static ApplicationModel getApplicationByLoader(ClassLoader classLoader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Removal by name. A bare null argument is ambiguous between this and the ClassLoader overload
     * and will not compile without a cast.
     */
    public static ApplicationModel removeApplication(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * Removal by loader: nothing is unregistered and no previously registered model is returned.
     */
    public static ApplicationModel removeApplication(ClassLoader classLoader) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * The two-argument form taking both a loader and a name; it removes nothing and throws like
     * the one-argument forms.
     */
    public static ApplicationModel removeApplication(ClassLoader moduleClassLoader, String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }

    /**
     * No list of names is produced; callers get the RuntimeException in place of a list.
     */
    public static List<String> getApplicationNames() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.model.ApplicationModelFactory was loaded by ").append(ApplicationModelFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());
    }
}
