/*
 * Declares the mesh registry contract: the four public Registry operations register, unregister,
 * subscribe and unsubscribe, plus abstract do-prefixed counterparts that subclasses must supply.
 * The constructor and every concrete method throw a RuntimeException. Its message names this class
 * and the class loader that loaded it, and states which container the class should be loaded by.
 * Code can therefore compile against this class, but no call that reaches it runs to completion.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.mesh.SupportMesh;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public abstract class AbstractMeshRegistry implements Registry, SupportMesh {
    /**
     * Throws on every construction. A subclass constructor runs super() first, so new
     * MeshRegistry() fails here with this class's name in the message, before the subclass's own
     * constructor body runs.
     */
    public AbstractMeshRegistry() {
        // StringBuilder.append(Object) writes the loader's toString(). If getClassLoader() returns
        // null, which it does for the bootstrap loader, it writes the text null instead.
        throw new RuntimeException(new StringBuilder().append(AbstractMeshRegistry.class.getName()).append(" was " +
                "loaded by ").append(AbstractMeshRegistry.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.").toString());
    }

    /**
     * Throws at once and never reaches doRegister, so a subclass override of doRegister is not
     * called through this method.
     */
    public void register(ServiceMetadata metadata, List<ServiceURL> list) {
        throw new RuntimeException(new StringBuilder().append(AbstractMeshRegistry.class.getName()).append(" was " +
                "loaded by ").append(AbstractMeshRegistry.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void unregister(ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder().append(AbstractMeshRegistry.class.getName()).append(" was " +
                "loaded by ").append(AbstractMeshRegistry.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Like register, this throws before touching the listener, so the listener gets no address
     * notification.
     */
    public void subscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder().append(AbstractMeshRegistry.class.getName()).append(" was " +
                "loaded by ").append(AbstractMeshRegistry.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void unsubscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder().append(AbstractMeshRegistry.class.getName()).append(" was " +
                "loaded by ").append(AbstractMeshRegistry.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Left to subclasses. MeshRegistry supplies a body that also throws.
     */
    public abstract void doRegister(ServiceMetadata metadata, List<ServiceURL> list);

    public abstract void doUnregister(ServiceMetadata metadata);

    public abstract void doSubscribe(Protocol protocol, ServiceMetadata metadata,
                                     RawAddressListener listener);

    public abstract void doUnsubscribe(Protocol protocol, ServiceMetadata metadata,
                                       RawAddressListener listener);
}
