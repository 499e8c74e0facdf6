/*
 * Declares a component that takes an application model and service metadata hooks, plus two inner
 * classes for QoS config changes and governance notifications, yet every constructor and method
 * throws a RuntimeException as its only statement. The message is built with a StringBuilder from
 * the class's binary name, the result of getClassLoader() and a fixed hint about which container
 * must load the class. Because the constructor throws, no instance can be obtained, so neither the
 * instance methods nor the inner classes, which need an enclosing instance, can be reached.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;
import com.taobao.hsf.qos.QosConfig;

import java.util.Map;

public class QosConfigApplicationComponent implements ApplicationComponent, ServiceMetadataBeforeInit {

	/**
	 * Building any instance ends here, and a subclass constructor fails too, since it must call
	 * this one. If the bootstrap loader defined the class, getClassLoader() returns null and
	 * StringBuilder.append writes the text null into the message.
	 */
	public QosConfigApplicationComponent() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Lifecycle entry taking the application model. It throws before reading the argument, so a
	 * null model gives the same RuntimeException rather than a NullPointerException.
	 */
	@Override
	public void init(ApplicationModel applicationModel) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	@Override
	public String name() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
	/**
	 * Hook from ServiceMetadataBeforeInit. It fails the same way whatever metadata is passed, and
	 * the RuntimeException propagates unchanged to the caller.
	 */
	@Override
	public void beforeInit(ServiceMetadata metadata) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	public String getQosConfigRule() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Inner (non-static) class, so creating one needs an enclosing component. Its messages use the
	 * nested binary name with the $ separator and the nested class's own loader.
	 */
	class QosConfigChangeSubscriber {

		public void onAppQosConfigChanged(Map<String, QosConfig> appQosConfigMap) {
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent$QosConfigChangeSubscriber was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
		}

		public QosConfigChangeSubscriber(ServiceMetadata metadata) {
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent$QosConfigChangeSubscriber was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
		}

		public ServiceMetadata getServiceMetadata() {
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent$QosConfigChangeSubscriber was loaded by ").append(QosConfigChangeSubscriber.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
		}
	}

	/**
	 * Declared to return the application QoS config map keyed by String. It never returns, so
	 * callers see neither a map nor null.
	 */
	public Map<String, QosConfig> getAppQosConfig() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent was loaded by ").append(QosConfigApplicationComponent.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Governance listener whose process callback takes a path and a value. It throws on every
	 * call, so whatever notifies it receives the RuntimeException.
	 */
	class AppQosConfigListener implements GovernanceListener {
		@Override
		public void process(String path, String value) {
			throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigApplicationComponent$AppQosConfigListener was loaded by ").append(AppQosConfigListener.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
		}
	}
}
