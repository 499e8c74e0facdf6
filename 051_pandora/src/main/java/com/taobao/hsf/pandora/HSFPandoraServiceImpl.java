/*
 * Registers each deployed host application and each Pandora module whose state is not UNDEPLOYED
 * with ApplicationModelFactory when the container calls init. init first requires a main
 * application among the deployed ones. On a PANDORABOOT host it then calls
 * setCheckParentLoader(true) before any initApplication call. Host applications pass their own
 * isMain flag, while modules always pass true. start and stop do nothing.
 */
package com.taobao.hsf.pandora;

import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.pandora.api.domain.Module;
import com.taobao.pandora.api.domain.ModuleState;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.api.service.hostinfo.ApplicationInfo;
import com.taobao.pandora.api.service.hostinfo.HostInfoService;
import com.taobao.pandora.api.service.hostinfo.HostType;
import com.taobao.pandora.common.exception.PandoraException;

import java.util.List;

public class HSFPandoraServiceImpl implements PandoraService{
    @Override
    public void init(Context context) throws PandoraException {
        HostInfoService hostInfoService = context.getService(HostInfoService.class);
        List<ApplicationInfo> applicationInfoList = hostInfoService.getDeployedApplicationInfoList();
        // fails fast when no main application is deployed
        findMainApp(applicationInfoList);

        // This is set before both loops, so it is already in place for every initApplication call
        // below; other host types leave the setting unchanged.
        if (hostInfoService.getHostType() == HostType.PANDORABOOT) {
            ApplicationModelFactory.setCheckParentLoader(true);
        }
        for (ApplicationInfo applicationInfo : applicationInfoList) {
            // The last argument is true here, while modules below pass false.
            ApplicationModelFactory.initApplication(applicationInfo.appName(), applicationInfo.getClassLoader(),
                                                    applicationInfo.isMain(), true);
        }
        List<Module> moduleList = context.getModules();
        for (Module module : moduleList) {
            // Any state other than UNDEPLOYED counts, so modules not yet fully started are still
            // registered.
            if (module.getModuleState() != ModuleState.UNDEPLOYED) {
                String moduleName = module.getName();
                ClassLoader classLoader = module.getClassLoader();
                ApplicationModelFactory.initApplication(moduleName, classLoader, true, false);
            }
        }
    }

    /**
     * Returns the first entry whose isMain() is true. An empty list, or one with no main entry,
     * throws IllegalStateException, which escapes init before anything is registered.
     */
    private ApplicationInfo findMainApp(List<ApplicationInfo> applicationInfos) {
        for (ApplicationInfo applicationInfo : applicationInfos) {
            if (applicationInfo.isMain()) {
                return applicationInfo;
            }
        }
        throw new IllegalStateException("No main app found");
    }

    @Override
    public void start(Context context) throws PandoraException {
        // do nothing
    }

    @Override
    public void stop(Context context) throws PandoraException {
        // do nothing
    }

    @Override
    public String getName() {
        // The fully qualified class name serves as the service name.
        return HSFPandoraServiceImpl.class.getName();
    }
}
