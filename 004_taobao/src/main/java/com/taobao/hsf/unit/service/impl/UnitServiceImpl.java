package com.taobao.hsf.unit.service.impl;

import com.ali.unit.rule.Router;
import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.unit.service.UnitService;

/**
 * The unit deployment as the unit-routing library tells it: the current unit, whether it is the
 * center, and the unit of an address. A service's write mode "center" runs in the center unit
 * only; any other runs in every unit.
 */
public class UnitServiceImpl implements UnitService {

    public static final String UNIT_KEY = "ut";

    @Override
    public boolean beforePublish(ServiceMetadata serviceMetadata) {
        return isUnitLocalInvoke(serviceMetadata, null, null);
    }

    @Override
    public boolean isUnitLocalInvoke(ServiceMetadata serviceMetadata, HSFRequest hsfRequest, InvokerContext invokerContext) {
        return !isUnitMode(serviceMetadata.getWriteMode())
                || !ServiceMetadata.WRITE_MODE_CENTER.equals(serviceMetadata.getWriteMode()) || isCenterUnit();
    }

    @Override
    public String getTargetUnit(ServiceMetadata serviceMetadata, Object[] args, InvokerContext invokerContext) throws HSFException {
        return ServiceMetadata.WRITE_MODE_CENTER.equals(serviceMetadata.getWriteMode()) ? "CENTER" : getCurrentUnit();
    }

    /**
     * Whether units are deployed and the write mode ("unit" or "center") makes the service a unit
     * one.
     */
    @Override
    public boolean isUnitMode(String mode) {
        return Router.isUnitMode()
                && (ServiceMetadata.WRITE_MODE_UNIT.equals(mode) || ServiceMetadata.WRITE_MODE_CENTER.equals(mode));
    }

    /**
     * Whether the address is in the unit, the current one when the unit is null.
     */
    @Override
    public boolean isInCurrentUnit(String unit, String ip) {
        String unitOfIp = Router.getUnitByIP(ip);
        return unitOfIp != null && unitOfIp.equals(unit == null ? getCurrentUnit() : unit);
    }

    @Override
    public boolean isCenterUnit() {
        return Router.isCenterUnit();
    }

    @Override
    public String getCurrentUnit() {
        return Router.getCurrentUnit();
    }
}
