/*
 * Stand-in for the plug-in container itself, the host that loads the plug-in modules into an
 * application's process. It does the host's part only: it keeps the deployed applications, asks each
 * module's Initializers whether the module may start, calls the module's PandoraService init and
 * start, hands a typed command line to the module's CommandProvider by name and arguments, and reads
 * a pandolet's @Metric methods.
 *
 * The modules are declared in META-INF/pandora/modules.properties on the class path, one line a part:
 * <module>.service, <module>.initializer, <module>.command, <module>.pandolet = class name.
 * A command line is "<module> <command> [arg...]": "help" asks the provider's getHelp(), any other
 * command its public method "_<command>" taking that many String arguments.
 */
package com.taobao.pandora;

import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.api.domain.Module;
import com.taobao.pandora.api.domain.ModuleState;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.Initializer;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.api.service.hostinfo.ApplicationInfo;
import com.taobao.pandora.api.service.hostinfo.HostInfoService;
import com.taobao.pandora.api.service.hostinfo.HostType;
import com.taobao.pandora.pandolet.annotation.Metric;
import com.taobao.pandora.pandolet.domain.PandoletSupport;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public class PandoraContainer implements Context, HostInfoService {

    public static final String MODULES_RESOURCE = "META-INF/pandora/modules.properties";

    private final HostType hostType;
    private final List<ApplicationInfo> applications = new ArrayList<ApplicationInfo>();
    private final List<Module> modules = new ArrayList<Module>();
    private final Map<String, PandoraService> services = new LinkedHashMap<String, PandoraService>();
    private final Map<String, CommandProvider> commandProviders = new LinkedHashMap<String, CommandProvider>();
    private final List<PandoletSupport> pandolets = new ArrayList<PandoletSupport>();

    public PandoraContainer(HostType hostType) {
        this.hostType = hostType;
    }

    public void deployApplication(String appName, ClassLoader classLoader, boolean main) {
        applications.add(new ApplicationInfo(appName, classLoader, main));
    }

    /**
     * Reads the module declarations, asks every module's Initializers, then for each module they
     * permit calls its service's init and start; only started modules take commands.
     */
    public void start() throws Exception {
        ClassLoader loader = PandoraContainer.class.getClassLoader();
        Properties declarations = new Properties();
        InputStream in = loader.getResourceAsStream(MODULES_RESOURCE);
        if (in != null) {
            try {
                declarations.load(in);
            } finally {
                in.close();
            }
        }
        Map<String, Module> byName = new LinkedHashMap<String, Module>();
        for (String key : new TreeSet<String>(declarations.stringPropertyNames())) {
            String name = key.substring(0, key.lastIndexOf('.'));
            if (!byName.containsKey(name)) {
                byName.put(name, new Module(name, loader));
            }
        }
        modules.addAll(byName.values());
        for (Module module : modules) {
            String initializer = declarations.getProperty(module.getName() + ".initializer");
            boolean permitted = initializer == null
                    || ((Initializer) newInstance(loader, initializer)).permitStartup(this);
            module.setModuleState(permitted ? ModuleState.DEPLOYED : ModuleState.UNDEPLOYED);
        }
        for (Module module : modules) {
            if (module.getModuleState() != ModuleState.DEPLOYED) {
                continue;
            }
            String service = declarations.getProperty(module.getName() + ".service");
            if (service != null) {
                PandoraService pandoraService = (PandoraService) newInstance(loader, service);
                pandoraService.init(this);
                pandoraService.start(this);
                services.put(module.getName(), pandoraService);
            }
            String command = declarations.getProperty(module.getName() + ".command");
            if (command != null) {
                commandProviders.put(module.getName(), (CommandProvider) newInstance(loader, command));
            }
            String pandolet = declarations.getProperty(module.getName() + ".pandolet");
            if (pandolet != null) {
                pandolets.add((PandoletSupport) newInstance(loader, pandolet));
            }
        }
    }

    public void stop() throws Exception {
        for (PandoraService service : services.values()) {
            service.stop(this);
        }
    }

    /**
     * Runs "<module> <command> [arg...]" and gives the command's answer, or a line saying the
     * module or command is unknown.
     */
    public String execute(String commandLine) throws Throwable {
        String[] words = commandLine.trim().split("\\s+");
        CommandProvider provider = commandProviders.get(words[0]);
        if (provider == null) {
            return "Unknown module: " + words[0];
        }
        String command = words.length > 1 ? words[1] : "help";
        String[] args = words.length > 2 ? Arrays.copyOfRange(words, 2, words.length) : new String[0];
        if ("help".equals(command)) {
            return args.length == 0 ? provider.getHelp() : provider.getHelp(args[0]);
        }
        for (Method method : provider.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals("_" + command) && Arrays.equals(types, stringTypes(args.length))) {
                try {
                    return String.valueOf(method.invoke(provider, (Object[]) args));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        }
        return "Unknown command: " + commandLine.trim();
    }

    /**
     * The values of the named pandolet's @Metric methods, by metric name; a metric that fails gives
     * its exception.
     */
    public Map<String, Object> metrics(String pandoletName) throws Exception {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (PandoletSupport pandolet : pandolets) {
            if (pandolet.getName().equals(pandoletName)) {
                for (Method method : pandolet.getClass().getMethods()) {
                    Metric metric = method.getAnnotation(Metric.class);
                    if (metric != null) {
                        try {
                            values.put(metric.name(), method.invoke(pandolet));
                        } catch (InvocationTargetException e) {
                            values.put(metric.name(), e.getTargetException());
                        }
                    }
                }
            }
        }
        return values;
    }

    public List<Module> getModules() {
        return modules;
    }

    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.isInstance(this) ? serviceClass.cast(this) : null;
    }

    public List<ApplicationInfo> getDeployedApplicationInfoList() {
        return applications;
    }

    public HostType getHostType() {
        return hostType;
    }

    private static Class<?>[] stringTypes(int count) {
        Class<?>[] types = new Class<?>[count];
        Arrays.fill(types, String.class);
        return types;
    }

    private static Object newInstance(ClassLoader loader, String className) throws Exception {
        return loader.loadClass(className.trim()).newInstance();
    }

    /**
     * PandoraContainer mainClass [arg...]: starts the host with the application of mainClass (named by
     * -Dproject.name, else the class's simple name) as its main application, runs mainClass, and
     * answers command lines read from standard input.
     */
    public static void main(String[] args) throws Throwable {
        final Class<?> mainClass = Class.forName(args[0]);
        PandoraContainer host = new PandoraContainer(HostType.PANDORABOOT);
        host.deployApplication(System.getProperty("project.name", mainClass.getSimpleName()),
                Thread.currentThread().getContextClassLoader(), true);
        host.start();
        final String[] appArgs = Arrays.copyOfRange(args, 1, args.length);
        Thread application = new Thread(new Runnable() {
            public void run() {
                try {
                    mainClass.getMethod("main", String[].class).invoke(null, (Object) appArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "application");
        application.start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.trim().length() > 0) {
                try {
                    System.out.println(host.execute(line));
                } catch (Throwable t) {
                    t.printStackTrace(System.out);
                }
            }
        }
    }
}
