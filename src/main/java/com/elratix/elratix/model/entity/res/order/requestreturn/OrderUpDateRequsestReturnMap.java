/*
 * Builds the parameter map for updating an existing return, keyed by return id. addData turns the
 * goods into one string, and putMap writes it together with the user id, return id and reason.
 * With an empty goods list, a toast is shown, isNull is set and the map stays empty.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderGoodBeanV3;
import com.elratix.elratix.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderUpDateRequsestReturnMap {
    private Map<String, String> map = new HashMap<>();
    private String returnid;
    private String reason;
    private StringBuffer sb = null;
    private boolean isNull;

    public OrderUpDateRequsestReturnMap(String returnid,
                                        List<ReturnOrderGoodBeanV3> goodBeanList,
                                        String reason) {
        // returnid is assigned before addData because every packed entry starts with it.
        this.returnid = returnid;
        this.reason = reason;
        addData(goodBeanList);
        putMap();
    }

    private void addData(List<ReturnOrderGoodBeanV3> goodBeanList) {
        int size =goodBeanList.size();
        if (size == 0) {
            isNull = true;
            ToastUtils.showShort("请选择申请售后的商品！");
            return;
        }
        sb = new StringBuffer();
        // Entries are returnid-detailid-count, joined by commas with no trailing comma after the
        // last. Return R9 with details d1 x2 and d2 x1 gives "R9-d1-2,R9-d2-1".
        for (int i = 0; i < size - 1; i++) {
            ReturnOrderGoodBeanV3 goodBean = goodBeanList.get(i);
            sb.append(returnid)
                    .append("-")
                    .append(goodBean.getDetailid())
                    .append("-")
                    .append(goodBean.getGoodsSum())
                    .append(",");
        }
        ReturnOrderGoodBeanV3 goodBean = goodBeanList.get(size - 1);
        sb.append(returnid)
                .append("-")
                .append(goodBean.getDetailid())
                .append("-")
                .append(goodBean.getGoodsSum());
    }

    private void putMap() {
        if (isNull) return;
        map.put("userid", UserInfoSPV1.getInstance().getUserId());
        map.put("returnid", returnid);
        map.put("infostring", sb.toString());
        map.put("reason", reason);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public boolean getIsNull() {
        return isNull;
    }
}
