/*
 * The constructor and both machine-group lookups throw a RuntimeException that names this class's
 * loader and requires the Pandora Container, so no group name is ever returned.
 */
package com.taobao.hsf.machine.group;

import com.taobao.hsf.node.MachineGroupService;

public class MachineGroupServiceImpl implements MachineGroupService {

    /**
     * Failing here means no instance exists, so the lookups below cannot be reached on an object
     * of this class.
     */
    public MachineGroupServiceImpl() {
        throw new RuntimeException("com.taobao.hsf.machine.group.MachineGroupServiceImpl was loaded by " + MachineGroupServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The targetAppName argument is ignored; only the exception leaves this method.
     */
    public String getMachineGroup(String targetAppName) {
        throw new RuntimeException("com.taobao.hsf.machine.group.MachineGroupServiceImpl was loaded by " + MachineGroupServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The current group is never resolved; callers get the exception instead of a name or null.
     */
    public String getCurrentMachineGroup() {
        throw new RuntimeException("com.taobao.hsf.machine.group.MachineGroupServiceImpl was loaded by " + MachineGroupServiceImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
