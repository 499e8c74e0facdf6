package com.taobao.hsf.governance;

import com.taobao.hsf.annotation.Scope;

/**
 * Scoped as a singleton, so every lookup through the container is expected to share one instance.
 */
@Scope(Scope.Option.SINGLETON)
public interface GovernanceService {
    /**
     * Property key names, matched as exact strings; renaming them changes which configuration is
     * read.
     */
    String HSF_GOVERNANCE_ADDRESS_DIR_KEY = "hsf.governance.address.dir";
    String HSF_GOVERNANCE_TYPE_KEY = "hsf.governance.type";

    /**
     * Register a listener to watch the specified service
     *
     * @param serviceUniqueName
     * @param code              version code
     * @param governanceListener
     * @param extendType
     */
    void register(String serviceUniqueName, String code, GovernanceListener governanceListener, String extendType);

    /**
     * Enter blocking mode until the data is ready
     *
     * @param serviceUniqueName
     * @param code
     * @param appName
     * @param timeout
     * @param extendType
     * @return
     */
    String getConfig(String serviceUniqueName, String code, String appName, long timeout, String extendType);

    /**
     * Non-blocking mode
     *
     * @param serviceUniqueName
     * @param code
     * @param appName
     * @param govenanceListener
     * @param extendType
     */
    void getConfig(String serviceUniqueName, String code, String appName, GovernanceListener govenanceListener, String extendType);

    /**
     * blocking mode
     *
     * @param serviceUniqueName
     * @param code
     * @param appName
     * @param govenanceListener
     * @param extendType
     */
    void getConfigSync(String serviceUniqueName, String code, String appName, GovernanceListener govenanceListener, String extendType);

    /**
     * Counterpart to register; pass the same service name, code and listener that were registered.
     */
    void unRegister(String serviceUniqueName, String code, GovernanceListener governanceListener);

    /**
     * Overload without a listener, keyed only by service name and code.
     */
    void unRegister(String serviceUniqueName, String code);
}
