/*
 * Starts provider processes and refers one consumer to them. It then sends provider 1 "offline"
 * and "online" and checks which providers answer. Providers are told apart by port: answers from
 * where() are compared with port strings.
 */
package com.taobao.hsf;

import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A provider going offline tells each connected consumer to treat its connection as read-only:
 * the consumer sends it nothing until the provider says it is writable again.
 */
public class OfflineNotifyClientServiceTest {

    @Test
    public void anOfflineProviderGetsNoCallsUntilItIsBackOnline() throws Exception {
        List<Integer> ports = ProviderProcesses.start();
        Where where = ProviderProcesses.consumer(ProviderProcesses.bean("offline", "connectivity"));
        String provider = String.valueOf(ports.get(1));
        // Before going offline, all COUNT providers must be seen.
        assertEquals(ProviderProcesses.COUNT, await(where, provider, true).size());

        ProviderProcesses.send(1, "offline");
        Set<String> providers = await(where, provider, false);
        assertFalse(providers.contains(provider));
        // The other providers keep serving while provider 1 is read-only.
        assertEquals(ProviderProcesses.COUNT - 1, providers.size());

        ProviderProcesses.send(1, "online");
        assertTrue(await(where, provider, true).contains(provider));
    }

    /**
     * Polls up to 50 times, 100 ms apart, until whether the provider appears matches reached. It
     * returns the last sample even if it never matches, so the assertion shows what was seen.
     */
    private static Set<String> await(Where where, String provider, boolean reached) throws InterruptedException {
        Set<String> providers = providersOf(where);
        for (int i = 0; i < 50 && providers.contains(provider) != reached; i++) {
            Thread.sleep(100);
            providers = providersOf(where);
        }
        return providers;
    }

    private static Set<String> providersOf(Where where) {
        Set<String> providers = new HashSet<String>();
        for (int i = 0; i < 30; i++) {
            // Thirty calls sample which providers take calls now. A provider can be missed by
            // chance, which the retries in await cover.
            providers.add(where.where("x"));
        }
        return providers;
    }
}
