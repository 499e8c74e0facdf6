/*
 * Process-wide singleton that makes sure the runtime is started and hands out provider and
 * consumer builders by an id the caller chooses. The first getInstance call builds it: if the
 * runtime already loaded GlobalRule, the queued JVM properties are skipped, and otherwise they are
 * applied and the runtime is started. Either way the factory sets the pandoraInited flag that
 * ConsumerService reads, then sends a report. Later getInstance calls return the same object and
 * ignore their arguments.
 */
package com.taobao.hsf.lightapi;

import com.taobao.hsf.lightapi.report.LightApiReporter;
import com.taobao.hsf.lightapi.util.LightConstant;
import com.taobao.hsf.standalone.HSFEasyStarter;
import com.taobao.hsf.standalone.util.Constant;
import com.taobao.middleware.pandora.toolkit.SarFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {

	/**
	 * Used only when startPandora runs without a uniqueId.
	 */
	private static String sarPath = HSFEasyStarter.DEFAULT_RELEASE_PATH;

	/**
	 * Applied only by startPandora, so properties added after the factory exists, or when the
	 * runtime was already up, never reach System.
	 */
	private static ConcurrentHashMap<String, String> systemProps = new ConcurrentHashMap<String, String>();

	/**
	 * Static, but guarded by the synchronized instance methods, which all lock the one factory.
	 */
	private static HashMap<String, ProviderService> providers = new HashMap<String, ProviderService>();

	private static HashMap<String, ConsumerService> consumers = new HashMap<String, ConsumerService>();

	private static volatile ServiceFactory factory;

	private static LightApiReporter reporter = new LightApiReporter();

	static {
		System.out.println("LightApi is starting.");
	}
	
	private ServiceFactory() {
		this(null);
	}

	private ServiceFactory(String id) {
		this(id, -1, null);
	}

	private ServiceFactory(String id, String downloadURL) {
		this(id, -1, downloadURL);
	}

	private ServiceFactory(String id, int port, String downloadURL) {
		if (isPandoraInited()) {
			LightConstant.pandoraInited = true;
		} else {
			startPandora(id, port, downloadURL);
			// Set on both paths so ConsumerService resolves its bean class through
			// ServiceFactory's loader.
			LightConstant.pandoraInited = true;
		}
		reporter.doReport();
	}

	private void startPandora(String uniqueId, int port, String downloadURL) {
		addJVMProperties();
		String version = SarFetcher.getDefaultSarVersion();
		if (version == null) {
			version = "";
		}
		if (downloadURL != null) {
			Constant.perferDownloadUrl.set(downloadURL);
		}
		// Without an id the runtime starts from sarPath; with an id, sarPath is not used and the
		// id and port go to the starter.
		if (uniqueId == null) {
			HSFEasyStarter.start(sarPath, version);
		} else {
			HSFEasyStarter.startWithVersionAndIdentifier(version, uniqueId,
					port);
		}
	}

	public synchronized List<ProviderService> providers() {
		// Returns a copy, so later registrations do not change it.
		return new ArrayList<ProviderService>(providers.values());
	}

	public synchronized List<ConsumerService> consumers() {
		return new ArrayList<ConsumerService>(consumers.values());
	}

	public synchronized ProviderService provider(String id) {
		if (providers.get(id) == null) {
			providers.put(id, new ProviderService().newProvider());
			return providers.get(id);
		}
		return providers.get(id);
	}

	public synchronized ConsumerService consumer(String id) {
		if (consumers.get(id) == null) {
			consumers.put(id, new ConsumerService().newConsumer());
			return consumers.get(id);
		}
		// Example: consumer("a") creates a builder; a second consumer("a") before subscribe()
		// throws NOT_CONS, and after it returns the same builder.
		if (!consumers.get(id).isConsumed()) {
			throw new RuntimeException(LightConstant.NOT_CONS);
		}
		return consumers.get(id);
	}

	public synchronized void destroy(String id) {
		// Only providers are taken offline; clearConsumer just drops the map entry.
		ProviderService provider = providers.get(id);
		if (provider != null) {
			provider.offline();
			clearProvider(id);
		}
	}

	public synchronized void clearConsumer(String id) {
		consumers.remove(id);
	}

	@Deprecated
	public synchronized void clearProvider(String id) {
		providers.remove(id);
	}

	public static synchronized ServiceFactory getInstance() {
		return getInstance(null);
	}

	public static synchronized ServiceFactory getInstance(String uniqueId) {
		return getInstance(uniqueId, -1, null);
	}

	public static synchronized ServiceFactory getInstance(String uniqueId,
			int port) {
		return getInstance(uniqueId, port, null);
	}

	public static synchronized ServiceFactory getInstance(String uniqueId,
			String downloadURL) {
		return getInstance(uniqueId, -1, downloadURL);
	}

	public static synchronized ServiceFactory getInstance(String uniqueId,
			int port, String downloadURL) {
		// The arguments matter only on the first call.
		if (factory == null) {
			factory = new ServiceFactory(uniqueId, port, downloadURL);
		}
		return factory;
	}

	public static synchronized ServiceFactory getInstanceWithPath(String sarPath) {
		// Takes effect only if the factory does not exist yet.
		ServiceFactory.sarPath = sarPath;
		return getInstance();
	}

	public static void addJVMProperty(String key, String value) {
		systemProps.put(key, value);
	}

	public static void addJVMProperty(Map<String, String> props) {
		systemProps.putAll(props);
	}

	private static boolean isPandoraInited() {
		Class<?> HSFClazz;
		try {
			HSFClazz = Class
					.forName("com.taobao.hsf.globalrule.GlobalRule", false,
							ServiceFactory.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			return false;
		}
		if (HSFClazz != null) {
			String loader = HSFClazz.getClassLoader().getClass().getName()
					.toLowerCase();

			// The decision rests on the lower-cased class name of the defining loader containing
			// pandora.
			return loader.contains("pandora");
		}
		return false;
	}

	private static void addJVMProperties() {
		Iterator<Entry<String, String>> it = systemProps.entrySet().iterator();
		while (it.hasNext()) {
			Entry<String, String> propEntry = it.next();
			// Overwrites any existing system property with the same key.
			System.setProperty(propEntry.getKey(), propEntry.getValue());
		}
	}
}
