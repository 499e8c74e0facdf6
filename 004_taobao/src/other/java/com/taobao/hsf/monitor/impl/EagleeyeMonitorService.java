/*
 * The class implements MonitorService, so it can be passed wherever that interface is expected.
 * Its constructor and each overridden metric method throw a RuntimeException naming this class and
 * its loader. No counts, minimum or maximum values are recorded, and no state is kept between
 * calls.
 */
package com.taobao.hsf.monitor.impl;

import com.taobao.hsf.monitor.MonitorService;

public class EagleeyeMonitorService implements MonitorService {
    public EagleeyeMonitorService() {
        throw new RuntimeException(new StringBuilder().append(EagleeyeMonitorService.class.getName()).append(" was loaded by ").append(EagleeyeMonitorService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * This two-argument add and the longer overloads below behave the same way. Choosing an
     * overload by argument count changes only which signature the caller binds to, not the
     * outcome.
     */
    @Override
    public void add(String name, String round) {
        throw new RuntimeException(new StringBuilder().append(EagleeyeMonitorService.class.getName()).append(" was loaded by ").append(EagleeyeMonitorService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void add(String module, String itemName, String unit, long value, long def) {
        throw new RuntimeException(new StringBuilder().append(EagleeyeMonitorService.class.getName()).append(" was loaded by ").append(EagleeyeMonitorService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The extra item string does not select a separate counter, and value and def are ignored just
     * as in the five-argument form.
     */
    @Override
    public void add(String module, String itemName, String unit, String item, long value, long def) {
        throw new RuntimeException(new StringBuilder().append(EagleeyeMonitorService.class.getName()).append(" was loaded by ").append(EagleeyeMonitorService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No running minimum or maximum is kept. A series of values such as 5 then 2 produces two
     * exceptions and no range.
     */
    @Override
    public void minMax(String module, String itemName, String unit, long value) {
        throw new RuntimeException(new StringBuilder().append(EagleeyeMonitorService.class.getName()).append(" was loaded by ").append(EagleeyeMonitorService.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
