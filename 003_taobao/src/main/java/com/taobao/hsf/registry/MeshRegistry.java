/*
 * A concrete registry registered under the name mesh. It fills in the four abstract do-methods of
 * AbstractMeshRegistry and adds the supportMesh check. Every method body and the constructor throw
 * a RuntimeException naming MeshRegistry and its class loader. Construction fails even earlier, in
 * the AbstractMeshRegistry constructor that super() runs first. The two inner types have
 * constructors that do not throw, but as inner classes they need an enclosing MeshRegistry, and
 * none can be built.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Name(value = "mesh")
public class MeshRegistry extends AbstractMeshRegistry implements Registry {
    /**
     * This body is not reached through new MeshRegistry(). The implicit super() call throws first,
     * so the error a caller sees names AbstractMeshRegistry rather than this class.
     */
    public MeshRegistry() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Overrides the abstract hook. It is reached only by a direct call, because the inherited
     * subscribe throws without calling it.
     */
    public void doSubscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws the same MeshRegistry message as the other hooks, whatever the metadata or URL list
     * holds.
     */
    public void doRegister(ServiceMetadata metadata, List<ServiceURL> list) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void doUnregister(ServiceMetadata metadata) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public void doUnsubscribe(Protocol protocol, ServiceMetadata metadata, RawAddressListener listener) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Declared to return a boolean, but it throws before returning. A caller asking whether mesh
     * is supported gets an exception, not true or false.
     */
    public boolean supportMesh() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry.class.getName()).append(" was loaded by " +
                "").append(MeshRegistry.class.getClassLoader()).append(", it should be loaded by Pandora Container." +
                " " + "Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Holds no fields. Its empty constructor is one of the few here that does not throw.
     */
    class AddressRefreshEntry {
        AddressRefreshEntry() {
        }
    }

    /**
     * Private, so only MeshRegistry can create it. Its run throws, naming TransportFailedListener.
     */
    private class TransportFailedListener implements Runnable {
        TransportFailedListener() {
        }

        public void run() {
            throw new RuntimeException(new StringBuilder().append(TransportFailedListener.class.getName()).append(" was loaded " +
                    "by ").append(TransportFailedListener.class.getClassLoader()).append(", it should be loaded by Pandora " +
                    "Container. " + "Can not load this fake sdk class. please refer to " +
                    "http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
        }
    }
}
