/*
 * Rejects every use: the constructor and each method throw a RuntimeException whose message
 * reports the class loader that loaded PubMenu and says it must come from a container instead. The
 * signatures describe exporting services by unique name, moving them between wait and published
 * states, listing them and warming them up in batches, yet no method reads its arguments. The
 * class keeps no fields and shares no state, so call order never changes the outcome and the first
 * call always fails.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

public class PubMenu {
    
    /**
     * Declares no constants, so a PubState-typed value can only ever be null.
     */
    enum PubState {
    }

    /**
     * Also empty, so no WarmUpState constant exists to compare against or switch on.
     */
    enum WarmUpState {
    }

    /**
     * The applicationModel argument is never stored, because the class declares no fields, and
     * construction fails before anything could use it.
     */
    public PubMenu(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message is rebuilt by string concatenation on each throw. If PubMenu came from the
     * bootstrap loader, getClassLoader returns null and the text reads "was loaded by null".
     */
    public void export(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The service name is never read, so null, empty and unknown names all end in the same
     * exception.
     */
    public void updateToPublishedState(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No state changes before the throw, so a caller that catches the exception finds nothing
     * altered.
     */
    public void updateToWaitState(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * metadata is ignored and no repository is updated before the exception is raised.
     */
    public void addServiceRepo(ServiceMetadata metadata) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like export, this never reads its argument and always throws, so there is nothing to undo.
     */
    public void unExport(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns true or false, so a caller checking export status receives the exception
     * instead.
     */
    public boolean isExport(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither list getter returns null or an empty list. Each throws, so a caller cannot read an
     * empty result as meaning no pending services.
     */
    public List<String> getWaitToPubServiceList() {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getPublishedServiceList() {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * batch is not range-checked. Values such as 0, -1 and Integer.MAX_VALUE all reach the same
     * throw, and no segment is computed.
     */
    public List<String> getWarmUpSegment(int batch) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * warmUp and coolDown take the same name argument and both throw before reading it, so calling
     * them in pairs has no effect.
     */
    public void warmUp(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void coolDown(String uniqueServiceName) {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Evaluates no condition and throws instead of reporting whether warm-up is done.
     */
    public boolean warmUpFinish() {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Cannot return the model given to the constructor, because none is kept and that constructor
     * always throws.
     */
    public ApplicationModel getApplicationModel() {
        throw new RuntimeException("com.taobao.hsf.service.PubMenu was loaded by "
                + PubMenu.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
