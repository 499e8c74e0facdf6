/*
 * Decides, per service, whether a route is marked for protection by a pushed text configuration.
 * For each service name, a RouteCfgListener comes from cfgListenerRepo, whose keyed initializer
 * creates the listener and subscribes it to the data id "HSF.ROUTE:" plus the name. Pushed or
 * manually injected text is parsed as properties into an immutable RouteCfg that replaces the
 * listener's volatile cfg. isProtect then matches a route's host IP and method name against that
 * config. Until data arrives, each listener holds DEFAULT_CFG, which protects nothing.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.hsf.consumer.RouteInfo;
import com.taobao.hsf.util.LoggerInit;
import com.taobao.remoting.util.ResourceInvalidException;
import com.taobao.remoting.util.SharedResourcesInit;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 路由配置可以通过推送获得, 也可以通过 {@link #injectRouteCfg(String, String)} 手动设置 <br>
 * 
 */
public class RouteConfigGuard {
    private static Log LOGGER = LoggerInit.LOGGER;

    private SharedResourcesInit<RouteCfgListener> cfgListenerRepo =
            new SharedResourcesInit<RouteCfgListener>() {

                @Override
                protected boolean isSingletonResource() {
                    return false;
                }

                // Builds the listener for one service name and registers it with the config
                // subscription before returning it, so pushes for that service reach its
                // handleData.
                @Override
                protected RouteCfgListener keyedInitResource(String serviceUniqueName) {
                    RouteCfgListener listener = new RouteCfgListener(serviceUniqueName);

                    Subscriber subscriber =
                            SubscriberRegistrar.register(new SubscriberRegistration("",
                                    listener.csDataId));

                    subscriber.setDataObserver(listener);

                    return listener;
                }

                @Override
                protected RouteCfgListener initResource() {
                    return null;
                }

                @Override
                protected void validate(RouteCfgListener resource) throws ResourceInvalidException {
                    if (null == resource) {
                        throw new ResourceInvalidException("resource is null");
                    }
                }
            };

    /**
     * Any exception on the way, from getting the listener to a failing regex match, gives false,
     * so errors never switch protection on.
     */
    public boolean isProtect(RouteInfo route) {
        String srvName = route.getServName();
        try {
            RouteCfgListener cfgObserver = cfgListenerRepo.getResource(srvName);
            return cfgObserver.cfg.isProtect(route);
        } catch (Exception e) {
            return false;
        }

    }

    // 手动注入路由配置, 与推送数据走相同的处理
    public void injectRouteCfg(String srvName, String cfg) {
        try {
            RouteCfgListener cfgObserver = cfgListenerRepo.getResource(srvName);

            List<Object> datas = new ArrayList<Object>();
            if (null != cfg) {
                datas.add(cfg);
            }
            cfgObserver.handleData("", datas);
        } catch (Exception e) {
            LOGGER.warn("手动注入路由配置失败[" + srvName + "]: " + e.getMessage(), e);
        }

    }

    /**
     * 判断是否收到过推送数据
     */
    public boolean isReceivedRouteCfg(String srvName) {
        // Compares by identity: every successful parse, even of blank text, yields a new RouteCfg,
        // so this returns true after any such push or injection, while a failed parse leaves the
        // earlier value in place.
        try {
            RouteCfgListener cfgObserver = cfgListenerRepo.getResource(srvName);
            return RouteCfgListener.DEFAULT_CFG != cfgObserver.cfg;
        } catch (Exception e) {
            return false;
        }
    }

    private static class RouteCfgListener implements SubscriberDataObserver {
        private final static String KEY_ISPROTECT = "isProtect";
        private final static String KEY_HOSTIPREGX = "hostIpRegx";
        private final static String KEY_METHODREGX = "methodRegx";

        private final static RouteCfg DEFAULT_CFG = new RouteCfg();

        private final String serviceUniqueName;

        private final String csDataId;

        /**
         * Volatile so that isProtect callers see a replaced config without locking; the object is
         * swapped whole and never modified.
         */
        private volatile RouteCfg cfg = DEFAULT_CFG;

        RouteCfgListener(String _serviceName) {
            this.serviceUniqueName = _serviceName;
            this.csDataId = "HSF.ROUTE:" + this.serviceUniqueName;

        }

        public void handleData(String dataId, List<Object> data) {
            printData(data);
            String tmp_cfg = null;
            // Takes the first element that is null or a String and skips other types. If none
            // qualifies, tmp_cfg stays null, which, like a null element, parses to a
            // non-protecting config.
            for (Object v : data) {
                if (null == v || v instanceof String) {
                    tmp_cfg = (String) v;
                    break;
                }
            }
            RouteCfg tmpCfg = parse(tmp_cfg);
            // A null result means the text could not be read, and the previous config is kept.
            if (null != tmpCfg) {
                this.cfg = tmpCfg;
            }

        }

        private void printData(List<Object> data) {
            StringBuilder sb = new StringBuilder();
            sb.append("收到推送下来的数据[").append(csDataId);
            sb.append("], 数据列表为:").append("\n");
            if (data.isEmpty()) {
                sb.append("  EMPTY \n");
            } else {
                for (Object v : data) {
                    sb.append("  >>> ");
                    sb.append(null == v ? "NULL" : v.toString()).append("\n");
                }
            }
            LOGGER.warn(sb.toString());
        }

        // * means all.
        @SuppressWarnings("unused")
        private static RouteCfg parse(String protectCfg) {
            // Blank text returns a non-protecting config rather than null, so it replaces the
            // current one.
            if (StringUtils.isBlank(protectCfg)) {
                return new RouteCfg();
            }

            String v_protect = null;
            String v_ipRegx = null;
            String v_methodRegx = null;
            Properties prop = new Properties();
            try {
                prop.load(new ByteArrayInputStream(protectCfg.getBytes("UTF-8")));
            } catch (IOException ioe) {
                LOGGER.warn("解析路由配置时出现错误:" + ioe.getMessage(), ioe);
                return null;
            }

            // Example: the text isProtect=true plus hostIpRegx=10.0.0.* with no methodRegx line
            // protects hosts matching that pattern on every method, since the missing key defaults
            // to "*".
            v_protect = prop.getProperty(KEY_ISPROTECT);
            v_ipRegx = prop.getProperty(KEY_HOSTIPREGX, RouteCfg.ALLREGX);
            v_methodRegx = prop.getProperty(KEY_METHODREGX, RouteCfg.ALLREGX);

            // Any value other than true (ignoring case), including a missing key, yields no
            // protection, and the regexes are then discarded.
            if (!"TRUE".equalsIgnoreCase(v_protect)) {
                return new RouteCfg();
            }

            return new RouteCfg(true, v_ipRegx, v_methodRegx);

        }

    }

    private static class RouteCfg {
        private final static String ALLREGX = "*";
        private final boolean isProtect;
        private final String hostIpRegx;
        private final String methodRegx;

        RouteCfg() {
            this(false, null, null);
        }

        RouteCfg(boolean _protect, String _hostIpRegx, String _methodRegx) {
            this.isProtect = _protect;
            this.hostIpRegx = _hostIpRegx;
            this.methodRegx = _methodRegx;
        }

        @SuppressWarnings("unused")
        boolean isProtect(RouteInfo route) {
            String srvIp = route.getHostIP();
            String srvMethod = route.getMethodName();
            if (!this.isProtect) {
                return false;
            }

            // "*" is checked by string equality, so it never reaches String.matches; any other
            // value is used as a regex that must match the whole IP or method name.
            if (ALLREGX.equals(this.methodRegx) && (ALLREGX.equals(this.hostIpRegx))) {
                return true;
            }

            if (ALLREGX.equals(this.hostIpRegx)) {
                return srvMethod.matches(this.methodRegx);
            }

            if (ALLREGX.equals(this.methodRegx)) {
                return srvIp.matches(this.hostIpRegx);
            }
            return srvMethod.matches(this.methodRegx) && (srvIp.matches(this.hostIpRegx));

        }
    }

}
