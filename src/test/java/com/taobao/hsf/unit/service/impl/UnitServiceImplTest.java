package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The registered unit service answers from the unit deployment the unit-routing library tells:
 * unit services in unit mode, and whether an address is in the current unit or another.
 */
public class UnitServiceImplTest {

    @Test
    public void answersFromTheUnitDeployment() {
        System.setProperty("unit.mode", "true");
        System.setProperty("unit.current", "unit-a");
        System.setProperty("unit.of.127.0.0.2", "unit-a");
        System.setProperty("unit.of.127.0.0.3", "unit-b");
        UnitService unitService = HSFServiceContainer.getInstance(UnitService.class);

        assertTrue(unitService.isUnitMode("unit"));
        assertFalse(unitService.isUnitMode(null));
        assertTrue(unitService.isInCurrentUnit(null, "127.0.0.2"));
        assertFalse(unitService.isInCurrentUnit(null, "127.0.0.3"));
        assertTrue(unitService.isInCurrentUnit("unit-b", "127.0.0.3"));
    }

    @After
    public void clear() {
        for (String key : new String[] {"unit.mode", "unit.current", "unit.of.127.0.0.2", "unit.of.127.0.0.3"}) {
            System.clearProperty(key);
        }
    }
}
