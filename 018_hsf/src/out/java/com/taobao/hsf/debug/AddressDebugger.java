/*
 * Logs why a call to a service found no usable address, and only when debug logging is enabled. It
 * reads the service's full address list from the shared address service, then logs the total, up
 * to ten sample addresses, the center and unit pool sizes, and the unit the call selected from.
 */
package com.taobao.hsf.debug;

import com.taobao.hsf.address.AddressBucket;
import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.List;

public class AddressDebugger {
    /**
     * Pool keys passed to getUnitAddressSize to get the center and unit counts.
     */
    private static final String CENTER = "CENTER";
    private static final String UNIT = "UNIT";
    private static final String ALL_ADDRESS_REGEX
        = "服务{0} ConfigServer推送全量地址列表个数为{1}，打印10个地址（不足10个则打印全量） : ";
    private static final String UNIT_ADDRESS_REGEX
        = "其中中心可用地址列表个数为{0},单元可用地址列表个数为{1}\n";
    private static final String FINAL_ADDRESS_REGEX
        = "本次调用在{0}中选址,请联系服务方查询对应单元机器是否存在\n";
    private static final Logger logger = LoggerInit.LOGGER;

    /**
     * Both services are looked up once when the class loads and are shared by every call.
     */
    private static UnitAddressService unitAddressService
            = HSFServiceContainer.getInstance(UnitAddressService.class);
    private static AddressService addressService
            = HSFServiceContainer.getInstance(AddressService.class);

    public static void debugNoAddress(String serviceUniqueName, String targetUnit){
        if(logger.isDebugEnabled()){
            AddressBucket bucket = (AddressBucket) addressService.getServiceAddressBucket(serviceUniqueName);
            List<String> allAddress = bucket.getAllAddresses();
            // With an empty list it logs only a hint and returns, so no counts are printed.
            if(allAddress.size() == 0){
                logger.debug("收到的服务地址为空，请去http://ops.example/console查询服务是否存在，" +
                        "group是否填写正确。\n如果确认填写的正确，可能是第一调用的太快，地址没推下来，请稍后再试。");
                return;
            }
            logger.debug(MessageFormat.format(ALL_ADDRESS_REGEX, serviceUniqueName, bucket.getAllAddresses().size()));
            // Caps the sample: 25 addresses print 10, and 4 addresses print all 4.
            int printNum = allAddress.size() < 10 ? allAddress.size() : 10;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < printNum; i++) {
                sb.append(allAddress.get(i)).append("//").append("\n");
            }
            logger.debug(sb.toString());
            logger.debug(UNIT_ADDRESS_REGEX,
                    unitAddressService.getUnitAddressSize(CENTER, serviceUniqueName),
                    unitAddressService.getUnitAddressSize(UNIT, serviceUniqueName));
            // The final line names targetUnit as the unit the address was chosen from.
            logger.debug(MessageFormat.format(FINAL_ADDRESS_REGEX, targetUnit));
        }
    }
}
