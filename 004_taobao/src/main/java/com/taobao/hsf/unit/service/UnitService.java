/*
 * Declares the unit queries and hooks an implementation must supply: the current unit,
 * unit-membership and mode checks, a local-invocation decision, a pre-publish hook and target-unit
 * resolution.
 */
package com.taobao.hsf.unit.service;

import com.taobao.hsf.InvokerContext;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public abstract interface UnitService
{
  public abstract String getCurrentUnit();

  public abstract boolean isCenterUnit();

  public abstract boolean isInCurrentUnit(String unit, String target);

  public abstract boolean isUnitMode(String mode);

  public abstract boolean isUnitLocalInvoke(ServiceMetadata metadata, HSFRequest request, InvokerContext context);

  public abstract boolean beforePublish(ServiceMetadata metadata);

  /**
   * This is the only method declared to throw the checked HSFException, so callers resolving a
   * target unit must handle it.
   */
  public abstract String getTargetUnit(ServiceMetadata metadata, Object[] args, InvokerContext context)
    throws HSFException;
}
