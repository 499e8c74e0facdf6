/*
 * Holds back service export while system load is high. isNeedBlocked waits, then reads the system
 * load average through the hardware layer and compares it with the number of available processors.
 * block sleeps and uses up one try, and isActive stays true until the tries run out or inActive
 * resets them. The hardware layer and core count are static, so each new instance replaces them
 * for all instances.
 */
package com.taobao.hsf.load;

import com.taobao.hsf.service.ExportBlocker;

import java.util.concurrent.TimeUnit;

import oshi.SystemInfo;
import oshi.hardware.HardwareAbstractionLayer;
import oshi.hardware.Processor;

public class LoadExportBlocker implements ExportBlocker {

    private static int blockIdle = 7 * 1000; //被阻塞时候的等等时间，每次检查到系统load 的时候通过此时间进行等待

    private static int minLoadIdle = 1 * 1000; //最小检查时间，单位毫秒

    private static HardwareAbstractionLayer hardwareAbstractionLayer;

    /**
     * Wait before each load check, halved after every check: 7000 gives waits of 7000, 3500 and
     * 1750, then the 1000 floor from minLoadIdle. It goes back to 7000 whenever the load is found
     * high.
     */
    private int judgeTime = 7000;//每次段时间的load情况，用于放开时候判定load过渡期

    private int tries = 0; //每次需要检查的次数，每次检查到系统在负载的时候

    private static int cpuCoreNums;//cpu的核心机数

    /**
     * A tries value of zero or less leaves the count at zero, so the blocker is inactive from the
     * start.
     */
    public LoadExportBlocker(int tries) {
        if (tries > 0) {
            this.tries = tries;
        }
        hardwareAbstractionLayer = new SystemInfo().getHardware();
        cpuCoreNums = Runtime.getRuntime().availableProcessors();
    }

    @Override
    public boolean isActive() {
        return tries > 0;
    }

    @Override
    public boolean isNeedBlocked() {
        try {
            TimeUnit.MILLISECONDS.sleep(judgeTime > minLoadIdle ? judgeTime : minLoadIdle);
        } catch (InterruptedException e) {
            //ignore
        }
        judgeTime = judgeTime / 2;
        if (hardwareAbstractionLayer.getProcessors() == null) {
            return false;
        }
        double loadAvg = 0;
        // Running mean of cpuCoreNums readings: after reading i the value is the mean of the first
        // i readings, so readings 2 and 4 give 2, then (2*1+4)/2 = 3.
        for (int i = 1; i <= cpuCoreNums; i++) {
            loadAvg = (loadAvg * (i - 1) + this.getSysLoadAvg()) / i;
        }
        if (loadAvg > cpuCoreNums) {
            judgeTime = 7000;
            return true;
        }
        return false;
    }

    @Override
    public void inActive() {
        tries = 0;
    }

    @Override
    public void block() {
        try {
            Thread.sleep(blockIdle);
        } catch (InterruptedException e) {
            //ignore
        }
        tries--;
    }

    public double getSysLoadAvg() {
        Processor[] processors = hardwareAbstractionLayer.getProcessors();
        // The system load average, read through the first processor entry.
        return processors[0].getSystemLoadAverage();
    }
}
