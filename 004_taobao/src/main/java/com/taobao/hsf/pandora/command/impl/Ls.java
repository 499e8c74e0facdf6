/*
 * Builds the ls report: the current unit, then a table of provided services and a table of
 * consumed services, drawn from every application or only the one named, and optionally filtered
 * by a regex. execute passes one StringBuilder and one JSONObject through fillProvider and
 * fillConsumer, which both write into them. It then returns either the JSON or the text, depending
 * on CommandConfig.isJsonFormat. Each fill method collects rows in a HashMap keyed by service
 * identity and tracks the longest name and group to size two columns. It then hands the rows to
 * PrintUtils.formate with a callback that gives column order and widths.
 */
package com.taobao.hsf.pandora.command.impl;

import com.ali.unit.rule.Router;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.pandora.command.CommandDesc;
import com.taobao.hsf.pandora.command.CommandExecutor;
import com.taobao.hsf.pandora.command.CommandParameter;
import com.taobao.hsf.pandora.utils.ApplicationModelsFinder;
import com.taobao.hsf.pandora.utils.CommandConfig;
import com.taobao.hsf.pandora.utils.PatternUtils;
import com.taobao.hsf.pandora.utils.PrintUtils;
import com.taobao.hsf.pandora.utils.UnitRouterUtil;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.RegistryInvocationHandler;
import com.taobao.hsf.registry.RegistryProtocolInterceptor;
import com.taobao.hsf.service.ServicePubManager;
import com.taobao.hsf.unit.service.impl.UnitRouter;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

@CommandDesc(desc = "list all service", examples = {"ls", "ls [appName] com.alibaba.trade*"})
public class Ls implements CommandExecutor {

    // Used only by getAddressNum, to log a strategy whose address lookup throws.
    private static final Logger LOGGER = LoggerInit.LOGGER;
    // Row map keys. The same strings are the table headers, the column names the PrintUtils
    // callbacks answer for, and the field names of each row in the JSON output.
    private static final String TIMEOUT = "TIMEOUT";
    private static final String UN_ADDR_NUM = "UN_ADDR_NUM";
    private static final String ADDR_NUM = "ADDR_NUM";
    private static final String WRITE_MODE = "WRITE_MODE";
    private static final String SERIALIZE = "SERIALIZE";
    private static final String PUB = "PUB";
    private static final String GROUP = "GROUP";
    private static final String SERVICE_NAME = "SERVICE_NAME";
    // Fetched from HSFServiceContainer when each Ls is constructed. addServiceEntry asks it
    // whether a provider is exported, to fill the PUB column.
    private ServicePubManager servicePubManager = HSFServiceContainer.getInstance(ServicePubManager.class);

    // A blank or null serviceNamePattern leaves pattern null, which makes both fill methods keep
    // every service. Both the text and the JSON are built in full on every call, and only one of
    // them is returned.
    public String execute(@CommandParameter("appName") String appName, @CommandParameter("serviceNamePattern") String serviceNamePattern) {

        StringBuilder builder = new StringBuilder();
        JSONObject jsonObject = new JSONObject();
        // Uses the literal NONE when UnitRouterUtil reports no router, instead of asking Router
        // for the current unit.
        String unit = UnitRouterUtil.isRouterExist() ? Router.getCurrentUnit() : "NONE";
        builder.append("Current Unit: ").append(unit).append("\r\n").append("\r\n");

        Pattern pattern = null;
        // The pattern is compiled only for a non-blank argument. Matching later uses
        // Matcher.matches, so the pattern must cover a whole name, not just part of it.
        if (StringUtils.isNotBlank(serviceNamePattern)) {
            pattern = PatternUtils.getPattern(serviceNamePattern);
        }

        List<ApplicationModel> applicationModels = ApplicationModelsFinder.getAllOrSpecifiedApplications(appName);

        // The provider section comes first and the consumer section second, with two blank lines
        // between them. Both add their rows to the same jsonObject under separate keys.
        fillProvider(builder, pattern, jsonObject, applicationModels);

        builder.append("\r\n").append("\r\n");

        fillConsumer(builder, unit, pattern, jsonObject, applicationModels);
        jsonObject.put("unit", unit);

        if (CommandConfig.isJsonFormat()) {
            return JSON.toJSONString(jsonObject);
        } else {
            return builder.toString();
        }
    }

    // Providers are filtered on getServiceName, while fillConsumer filters on the unique name. The
    // two branches below do the same work and differ only in whether a match is required.
    private void fillProvider(final StringBuilder builder, final Pattern pattern, final JSONObject jsonObject, List<ApplicationModel> applicationModels) {
        builder.append("As Provider side:").append("\r\n");
        Map<String, Map<String, String>> providerMap = new HashMap<String, Map<String, String>>();
        int maxProviderServiceNameLength = 0;
        int maxProviderGroupLength = 0;
        for (ApplicationModel applicationModel : applicationModels) {
            for (ProviderServiceModel serviceModel : applicationModel.allProvidedServices()) {
                if (pattern != null && pattern.matcher(serviceModel.getServiceName()).matches()) {
                    ServiceMetadata metaData = serviceModel.getMetadata();
                    Map<String, String> map = new HashMap<String, String>();
                    if (serviceModel.getServiceName().length() > maxProviderServiceNameLength) {
                        maxProviderServiceNameLength = serviceModel.getServiceName().length();
                    }
                    if (metaData.getGroup().length() > maxProviderGroupLength) {
                        maxProviderGroupLength = serviceModel.getMetadata().getGroup().length();
                    }
                    addServiceEntry(providerMap, serviceModel, applicationModel, metaData, map);

                } else if (pattern == null) {
                    ServiceMetadata metaData = serviceModel.getMetadata();
                    Map<String, String> map = new HashMap<String, String>();
                    if (serviceModel.getServiceName().length() > maxProviderServiceNameLength) {
                        maxProviderServiceNameLength = serviceModel.getServiceName().length();
                    }
                    if (metaData.getGroup().length() > maxProviderGroupLength) {
                        maxProviderGroupLength = serviceModel.getMetadata().getGroup().length();
                    }
                    addServiceEntry(providerMap, serviceModel, applicationModel, metaData, map);
                }
            }
        }
        // The JSON receives the values view of providerMap. The map is not changed after this
        // point, so the JSON holds the same rows as the printed table.
        jsonObject.put("provider", providerMap.values());
        // Final copies of the running maxima, so the anonymous callback below can read them.
        final int serviceNameLength = maxProviderServiceNameLength;
        final int groupLength = maxProviderGroupLength;
        builder.append(PrintUtils.formate(new ArrayList<Map<String, String>>(providerMap.values()), 10
                , new PrintUtils.MapViewCallback() {
                    public Object processValue(String key, Object value) {
                        return value;
                    }

                    public String[] keys() {
                        return new String[]{
                                SERVICE_NAME, GROUP, PUB, SERIALIZE, WRITE_MODE
                        };
                    }

                    // Name and group columns are two wider than their longest value; for example,
                    // a longest service name of 30 characters gives a width of 32. PUB gets 3, its
                    // header's length. SERIALIZE and WRITE_MODE get 10 and 11, one more than their
                    // 9- and 10-character headers. Any other key yields -1.
                    public int column(String key) {
                        if (SERVICE_NAME.equals(key)) {
                            return serviceNameLength + 2;
                        } else if (GROUP.equals(key)) {
                            return groupLength + 2;
                        } else if (PUB.equals(key)) {
                            return 3;
                        } else if (SERIALIZE.equals(key)) {
                            return 10;
                        } else if (WRITE_MODE.equals(key)) {
                            return 11;
                        }
                        return -1;
                    }
                }));
    }

    // Fills the caller's freshly created map with one provider row and stores it in providerMap.
    private void addServiceEntry(Map<String, Map<String, String>> providerMap, ProviderServiceModel serviceModel, ApplicationModel applicationModel, ServiceMetadata metaData, Map<String, String> map) {
        map.put(SERVICE_NAME, serviceModel.getServiceName());
        map.put(GROUP, metaData.getGroup());
        // Publication state is looked up by unique name, and the row itself is keyed by unique
        // name and group.
        map.put(PUB, servicePubManager.isExport(applicationModel, metaData.getUniqueName()) ? "Y" : "N");
        // SERIALIZE takes the _p property when that is non-empty, and otherwise whatever the
        // _SERIALIZETYPE property holds.
        map.put(SERIALIZE, !StringUtils.isEmpty(metaData.getProperty("_p")) ? metaData.getProperty("_p") : metaData.getProperty("_SERIALIZETYPE"));
        map.put(WRITE_MODE, metaData.getWriteMode());
        // Rows are keyed by unique name and group. A later application providing the same unique
        // name and group replaces the earlier row.
        providerMap.put(metaData.getUniqueName() + "/" + metaData.getGroup(), map);
    }

    // Same shape as fillProvider, but filters on and displays the metadata unique name. Its table
    // shows address counts and timeout instead of publication and serialization details.
    private void fillConsumer(final StringBuilder builder, String unit, final Pattern pattern, final JSONObject jsonObject, List<ApplicationModel> applicationModels) {
        builder.append("As Consumer side:").append("\r\n");
        Map<String, Map<String, String>> consumerMap = new HashMap<String, Map<String, String>>();
        int maxConsumerServiceNameLength = 0;
        int maxConsumerGroupLength = 0;
        for (ApplicationModel applicationModel : applicationModels) {
            for (ConsumerServiceModel serviceModel : applicationModel.allConsumedServices()) {
                ServiceMetadata metaData = serviceModel.getMetadata();
                if (pattern != null && pattern.matcher(metaData.getUniqueName()).matches()) {
                    Map<String, String> map = new HashMap<String, String>();
                    if (metaData.getUniqueName().length() > maxConsumerServiceNameLength) {
                        maxConsumerServiceNameLength = metaData.getUniqueName().length();
                    }
                    if (metaData.getGroup().length() > maxConsumerGroupLength) {
                        maxConsumerGroupLength = metaData.getGroup().length();
                    }
                    addConsumerEntry(unit, consumerMap, metaData, map);
                } else if (pattern == null) {
                    Map<String, String> map = new HashMap<String, String>();
                    if (metaData.getUniqueName().length() > maxConsumerServiceNameLength) {
                        maxConsumerServiceNameLength = metaData.getUniqueName().length();
                    }
                    if (metaData.getGroup().length() > maxConsumerGroupLength) {
                        maxConsumerGroupLength = metaData.getGroup().length();
                    }
                    addConsumerEntry(unit, consumerMap, metaData, map);
                }
            }
        }
        // As for providers, the JSON gets the values view of consumerMap, which no longer changes.
        jsonObject.put("consumer", consumerMap.values());
        final int serviceNameLength = maxConsumerServiceNameLength;
        final int groupLength = maxConsumerGroupLength;
        builder.append(PrintUtils.formate(new ArrayList<Map<String, String>>(consumerMap.values()), 10
                , new PrintUtils.MapViewCallback() {
                    public Object processValue(String key, Object value) {
                        return value;
                    }

                    public String[] keys() {
                        return new String[]{
                                SERVICE_NAME, GROUP, ADDR_NUM, UN_ADDR_NUM, TIMEOUT
                        };
                    }

                    // Name and group widths are the longest value plus two. ADDR_NUM, UN_ADDR_NUM
                    // and TIMEOUT get 8, 11 and 7, each exactly the length of its header. Unknown
                    // keys give -1.
                    public int column(String key) {
                        if (SERVICE_NAME.equals(key)) {
                            return serviceNameLength + 2;
                        } else if (GROUP.equals(key)) {
                            return groupLength + 2;
                        } else if (ADDR_NUM.equals(key)) {
                            return 8;
                        } else if (UN_ADDR_NUM.equals(key)) {
                            return 11;
                        } else if (TIMEOUT.equals(key)) {
                            return 7;
                        }
                        return -1;

                    }
                }));
    }

    // Consumer rows are keyed by unique name alone. Two consumed services with the same unique
    // name, in different groups or applications, collapse into the last one seen. TIMEOUT is
    // copied straight from the _TIMEOUT property.
    private void addConsumerEntry(String unit, Map<String, Map<String, String>> consumerMap, ServiceMetadata metaData, Map<String, String> map) {
        map.put(SERVICE_NAME, metaData.getUniqueName());
        map.put(GROUP, metaData.getGroup());
        map.put(TIMEOUT, metaData.getProperty("_TIMEOUT"));
        getAddressNum(metaData, map);
        consumerMap.put(metaData.getUniqueName(), map);
    }

    // Sums the URLs known to each routing strategy of the service's registry invocation handler
    // into ADDR_NUM, and only those of the current unit into UN_ADDR_NUM. For example, strategies
    // with 5 and 3 URLs whose current-unit sub-routers hold 2 and 1 give ADDR_NUM 8 and
    // UN_ADDR_NUM 3.
    private void getAddressNum(ServiceMetadata serviceMetadata, Map<String, String> map) {
        RegistryInvocationHandler registryInvocationHandler =
                (RegistryInvocationHandler) serviceMetadata.getAttachment(RegistryProtocolInterceptor.REGISTRY_INVOCATION_HANDLER_KEY);
        // With no handler attached, both counts are reported as 0 rather than left out of the row.
        if (registryInvocationHandler == null) {
            map.put(ADDR_NUM, "0");
            map.put(UN_ADDR_NUM, "0");
            return;
        }
        int addressNum = 0;
        int unitAddressNum = 0;

        for (HeadRouter headRouter : registryInvocationHandler.getStrategies()) {
            // A Throwable from one strategy is logged and the loop moves on. Any count already
            // added for that strategy before the failure stays in the totals.
            try {
                List<ServiceURL> serviceURLs = headRouter.getServiceURLs();
                if (serviceURLs != null) {
                    addressNum += serviceURLs.size();
                    // Without a unit router, only the total is counted and UN_ADDR_NUM stays 0.
                    // This check is isUnitRouterExist, not the isRouterExist used for the header.
                    if (UnitRouterUtil.isUnitRouterExist()) {

                        UnitRouter unitRouter = HeadRouter.getSubRouter(UnitRouter.class, headRouter);
                        // Fully qualified because the imported Router is the unit rule class that
                        // supplies the current unit name.
                        com.taobao.hsf.cluster.Router router = unitRouter.getSubRouterMap().get(Router.getCurrentUnit());
                        // A missing sub-router for the current unit adds nothing to UN_ADDR_NUM.
                        // This strategy's URLs are already in addressNum by this point.
                        if (router == null) {
                            continue;
                        }
                        List<ServiceURL> currentUnitSerivceUrls = router.getServiceURLs();
                        unitAddressNum += (currentUnitSerivceUrls == null ? 0 : currentUnitSerivceUrls.size());

                    }
                }
            } catch (Throwable throwable) {
                LOGGER.error("", "fail to execute ls command", throwable);
            }
        }

        map.put(UN_ADDR_NUM, String.valueOf(unitAddressNum));
        map.put(ADDR_NUM, String.valueOf(addressNum));

    }

}
