/*
 * Builds the string parameter map for a return request on one order. The constructor picks the
 * vendor id, then addData packs the goods into one delimited string, and putMap copies everything
 * into the map. putMap reads that string, so addData must run first. An empty goods list instead
 * shows a toast and sets isNull, which leaves the map empty.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderGoodBeanV3;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRequsestReturnMap {
    private Map<String, String> map = new HashMap<>();
    private String OrderNum;
    private String type;
    private String remark;
    private String vendorid;
    private StringBuffer sb = null;
    private boolean isNull;

    public OrderRequsestReturnMap(String orderNum,
                                  String type,
                                  String remark,
                                  List<ReturnOrderGoodBeanV3> goodBeanList,
                                  String vendorid) {
        // Returning here skips every assignment, so all string fields stay null and no user id is
        // read.
        if (goodBeanList.size() == 0) {
            ToastUtils.showShort("请选择退货商品！");
            isNull = true;
            return;
        }
        OrderNum = orderNum;
        this.type = type;
        this.remark = remark;
        // With no vendor id given, the first good's vendor id is used, and the map carries that
        // single vendor for the whole list.
        if (StringUtils.isNotEmpty(vendorid)) {
            this.vendorid = vendorid;
        } else {
            this.vendorid = goodBeanList.get(0).getVendorid();
        }
        addData(goodBeanList);
        putMap();
    }

    private void addData(List<ReturnOrderGoodBeanV3> goodBeanList) {
        int size =goodBeanList.size();
        if (size == 0) {
            isNull = true;
            ToastUtils.showShort("请选择退货商品！");
            return;
        }
        sb = new StringBuffer();
        // Each good becomes id-skuid-count-type, and all but the last get a trailing comma. With
        // goods (A, s1, 2) and (B, s2, 1) and type "1", the result is "A-s1-2-1,B-s2-1-1". type
        // must be assigned before this runs because every entry embeds it.
        for (int i = 0; i < size - 1; i++) {
            ReturnOrderGoodBeanV3 goodBean = goodBeanList.get(i);
            sb.append(goodBean.getId())
                    .append("-")
                    .append(goodBean.getSkuid())
                    .append("-")
                    .append(goodBean.getGoodsSumStr())
                    .append("-")
                    .append(type)
                    .append(",");
        }
        ReturnOrderGoodBeanV3 goodBean = goodBeanList.get(size - 1);
        sb.append(goodBean.getId())
                .append("-")
                .append(goodBean.getSkuid())
                .append("-")
                .append(goodBean.getGoodsSumStr())
                .append("-")
                .append(type);
    }

    private void putMap() {
        if (isNull) return;
        // The user id is read from the singleton when the object is built, not when the map is
        // later used.
        map.put("userid", UserInfoSPV1.getInstance().getUserId());
        map.put("OrderNum", OrderNum);
        map.put("type", type);
        map.put("remark",remark);
        map.put("vendorid", vendorid);
        map.put("productInfo", sb.toString());
    }

    public Map<String, String> getMap() {
        return map;
    }

    public boolean getIsNull() {
        return isNull;
    }
}
