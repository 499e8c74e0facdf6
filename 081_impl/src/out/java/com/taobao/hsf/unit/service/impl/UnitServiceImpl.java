/*
 * Makes the unit-routing decisions for service publishing and invocation. At publish time it
 * decides whether a service is exposed on this host and adjusts its sync and write-mode
 * properties. On the call path it decides whether an invocation stays local and which unit it
 * targets. It also builds rejection responses for requests that reach the wrong unit. Routing
 * decisions combine a service's write mode (null, "unit" or "center") with the static Router's
 * view of unit mode and the current unit. Property edits on metadata happen while holding that
 * metadata object's monitor. getTargetUnit may store the routing key into the InvokerContext, and
 * later lookups on the same context reuse it.
 */
package com.taobao.hsf.unit.service.impl;

import com.ali.unit.rule.Router;
import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.log.LogService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.status.ProcessStatus;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

public class UnitServiceImpl implements UnitService {

    /**
     * Property key for a write mode on DUBBO-style metadata; beforePublish moves its value under
     * DUBBO_WRITE_MODE_TAG.
     */
    private static final String WRITE_MODE_TAG = "WRITE_MODE";
    private static final String DUBBO_WRITE_MODE_TAG = "DUBBO_WRITE_MODE";
    /**
     * Property key whose "y" value marks a service as sync-enabled; "n" is written for services
     * that are not, and single-unit mode strips that "n" again.
     */
    private static final String NOT_SYNC_TAG = "sync";


    private final static Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Resolved once at class load; it selects which LogService implementation is fetched below.
     */
    private final static String log_type = ((ConfigurationService) HSFServiceContainer
            .getInstance(ConfigurationService.class)).getLogType();

    private static final LogService logService = (LogService) HSFServiceContainer.getInstance(
            LogService.class, log_type);

    /**
     * 该方法决策单元模式和单单元模式下否真正接入服务,并对非单元模式服务增加sync标记
     */
    @Override
    public boolean beforePublish(ServiceMetadata metadata) {
        // 单元模式
        synchronized (metadata) {
            // In unit mode, a center-write service is withheld when this host is not in the center
            // unit.
            if (Router.isUnitMode()) {
                String writeMode = metadata.getWriteMode();
                // 中心服务
                if ((writeMode != null && writeMode.equals("center"))
                        && (!Router.isCenterUnit())) {
                    // The service is registered with ServiceMetadataManager before false tells the
                    // caller not to publish it.
                    ServiceMetadataManager.addCenterService(metadata);
                    LOGGER
                            .info("接口[" + metadata.getInterfaceName() + "]版本[" + metadata.getVersion()
                                    + "]是中心服务，但是本机不在中心单元，服务未发布！");
                    return false;
                } // 非单元服务并且本机不在中心单元
                else if ((metadata.getWriteMode() == null) && (!Router.isCenterUnit())) {
                    // A service with no write mode on a non-center host gets sync "n", unless it
                    // is already "y", so an explicit "y" is kept.
                    if (!"y".equals(metadata.getProperty(NOT_SYNC_TAG))) {
                        metadata.addProperty(NOT_SYNC_TAG, "n");
                    }
                }
            } else {
                // 单单元
                if ("n".equals(metadata.getProperty(NOT_SYNC_TAG))) {
                    metadata.removeProperty(NOT_SYNC_TAG);
                }
            }
            // 处理dubbo reference 发布，中心和单元模式
            if (metadata.getConfigStyle() == EnumConfigStyle.DUBBO) {
                // For DUBBO config style the value is moved from WRITE_MODE to DUBBO_WRITE_MODE in
                // both modes, and the old key is removed.
                String dubboWriteMode = metadata.getProperty(WRITE_MODE_TAG);
                if (dubboWriteMode != null) {
                    metadata.removeProperty(WRITE_MODE_TAG);
                    metadata.addProperty(DUBBO_WRITE_MODE_TAG, dubboWriteMode);
                }
            }
        }
        return true;
    }

    /**
     * 判断服务调用是否为单元内部调用
     */
    @Override
    public boolean isUnitLocalInvoke(ServiceMetadata metadata, HSFRequest request,
                                     InvokerContext invokerContext) {
        if (Router.isUnitMode()) {
            Object[] methodArgs = request.getMethodArgs();
            if ("unit".equals(metadata.getWriteMode())) {
                // Case 1: WRITE_MODE = unit
                int route = metadata.getRoute();
                // 是否存在通过hsf api传递的参数
                long userId;
                // A unit key set on the context takes precedence. Otherwise the argument at index
                // route is used: route 1 with args (x, 42L) gives userId 42. That argument must be
                // a non-null Long.
                if (invokerContext.getUnitKey() != null) {
                    userId = invokerContext.getUnitKey();
                } else {
                    userId = (Long) methodArgs[route];
                }
                if (Router.isInCurrentUnit(userId)) {
                    return true;
                }
            } else if ("center".equals(metadata.getWriteMode())) {
                // Case 2: WRITE_MODE = center
                if (Router.isCenterUnit()) {
                    return true;
                }
            } else if (null == metadata.getWriteMode()) {
                // Case 3: WRITE_MODE = null
                return true;
            }
            // A user outside the current unit, a center service on a non-center host, or any other
            // write-mode string ends here as not local.
            return false;
        }

        // 单单元模式
        return true;
    }

    /**
     * 获取服务调用的目标单元
     */
    @Override
    public String getTargetUnit(ServiceMetadata metadata, Object[] args,
                                InvokerContext invokerContext) throws HSFException {
        String writeMode = metadata.getWriteMode();
        String targetUnit = null;

        //如果未设置invokeContext中的unitKey
        int unitKeyIndex = metadata.getRoute();
        try {
            // A route of -1 means no key argument. An existing context key is never overwritten,
            // and the key stored here is what the unit branch below reads back.
            if (unitKeyIndex != -1 && invokerContext.getUnitKey() == null) {
                long unitKey = (Long) args[unitKeyIndex];
                //从方法的入参位置获得unitKey
                invokerContext.setUnitKey(unitKey);
            }
        } catch (Exception e) {
            // Read failures are only logged here; the unit branch below retries the read and turns
            // a failure into an exception.
            LOGGER.warn(e.getMessage());
        }


        if (null == writeMode) {
            targetUnit = Router.getCurrentUnit();
        } else if (writeMode.equals("unit")) {
            int userIdIndex = metadata.getRoute();
            try {
                long userId;
                if (invokerContext.getUnitKey() != null) {
                    userId = invokerContext.getUnitKey();
                } else {
                    userId = (Long) args[userIdIndex];
                }
                // Besides resolving the target unit, this tags log attribute "b" with the userId:
                // 42_u when the user is in the current unit, 42_y_u when not.
                targetUnit = Router.getUnitByUserId(userId);
                if (Router.isInCurrentUnit(userId)) {
                    logService.attribute("b", String.valueOf(userId) + "_u");
                } else {
                    logService.attribute("b", "" + String.valueOf(userId) + "_y" + "_u");

                }
            } catch (Exception e) {
                // Any failure while reading the userId or routing is wrapped with error code
                // HSF-0034 and the index used.
                throw new HSFException("", LoggerHelper.getErrorCodeStr("hsf", "HSF-0034", "业务问题",
                        "error when get urserId in params, UserIdIndex : " + userIdIndex), e);
            }
        } else if (writeMode.equals("center")) {
            // Center calls use the literal unit name "CENTER" and tag the log attribute with "c".
            targetUnit = "CENTER";
            logService.attribute("b", "c");
        } else {
            // Any write mode other than null, "unit" or "center" is rejected rather than routed.
            throw new HSFException("", "Illegal WriteMode : " + writeMode);
        }
        return targetUnit;
    }

    @Override
    public boolean isUnitModel() {

        return Router.isUnitMode();
    }

    @Override
    public boolean isInCurrentUnit(long userId) {

        return Router.isInCurrentUnit(userId);

    }

    @Override
    public HSFResponse doNotInCurrentUnit(HSFRequest hsfRequest, String clientIp,
                                          String serviceUniqueName, String methodName, long userId) {
        // Logs the same "_y_u" tag that getTargetUnit uses for users outside this unit, then
        // records a server send.
        logService.attribute("b", "" + String.valueOf(userId) + "_y" + "_u");

        logService.rpcServerSend("02", "UNIT");

        HSFResponse hsfResponse = new HSFResponse();

        // The message names the unit Router assigns to the userId next to the current unit, and
        // the UnitVerifyReject status marks the rejection.
        hsfResponse
                .setErrorMsg(MessageFormat
                        .format(
                                "[HSF-Provider] The request for [{0}] [{1}] from [{2}] is rejected by UnitRule Protection, userId [{3}], targetUnit [{4}], currentUnit [{5}]",
                                serviceUniqueName, methodName, clientIp, userId, Router
                                        .getUnitByUserId(userId), Router.getCurrentUnit()));
        hsfResponse.setProcessStatus(ProcessStatus.UnitVerifyReject);
        return hsfResponse;
    }

    @Override
    public boolean isCenterUnit() {

        return Router.isCenterUnit();

    }

    @Override
    public HSFResponse doNotInCenterUnit(HSFRequest hsfRequest, String clientIp,
                                         String serviceUniqueName, String methodName) {
        // Center counterpart of doNotInCurrentUnit: "c_y" marks a center call rejected here,
        // versus plain "c" in getTargetUnit.
        logService.attribute("b", "c_y");

        logService.rpcServerSend("02", "UNIT");

        HSFResponse hsfResponse = new HSFResponse();

        hsfResponse
                .setErrorMsg(MessageFormat
                        .format(
                                "[HSF-Provider] The request for [{0}] [{1}] from [{2}] is rejected by UnitRule Protection, targetUnit [CENTER], currentUnit [{3}]",
                                serviceUniqueName, methodName, clientIp, Router.getCurrentUnit()));
        hsfResponse.setProcessStatus(ProcessStatus.UnitVerifyReject);
        return hsfResponse;
    }

    public String getCurrentUnit() {
        return Router.getCurrentUnit();
    }


    /**
     * 如果不是开启了sync功能，则清除该属性信息
     */
    @Override
    public void clearSyncTag(ServiceMetadata serviceMetadata) {
        synchronized (serviceMetadata) {
            // Missing, "n" or any other non-"y" value is removed; only "y" stays.
            if (!StringUtils.equals("y", serviceMetadata.getProperty("sync"))) {
                serviceMetadata.removeProperty("sync");
            }
        }
    }

    @Override
    public void addSyncTag(ServiceMetadata serviceMetadata) {
        synchronized (serviceMetadata) {

            // Same rule as the non-center branch of beforePublish, applied without any unit-mode
            // or write-mode checks.
            if (!StringUtils.equals("y", serviceMetadata.getProperty("sync"))) {
                serviceMetadata.addProperty("sync", "n");
            }

        }
    }

    public boolean isNeedToPublishCenterService(ServiceMetadata serviceMetadata) {
        // Repeats the center check from beforePublish. It does not register with
        // ServiceMetadataManager, lock, or change the metadata.
        if (Router.isUnitMode()) {
            String writeMode = serviceMetadata.getWriteMode();
            // 中心服务
            if ((writeMode != null && writeMode.equals("center"))
                    && (!Router.isCenterUnit())) {
                LOGGER.info("接口[" + serviceMetadata.getInterfaceName() + "]版本["
                        + serviceMetadata.getVersion() + "]是中心服务，但是本机不在中心单元，服务未发布！");
                return false;
            }

        }

        return true;
    }
}
