package com.elratix.elratix.model.entity.res.detialshopping;

import java.util.Map;

/**
 * 详情页面加入购物车的对话框
 */

public interface IDialogManager {
    //点击了某个属性之后
    void setChose(int Chose1, int Chose2);

    //获取选中item的id
    String getId();

    //获取选中item的库存量
    int getStocknum();

    //设置对话框显示时候的默认显示
    Map<String, String> getDefaultSkuinfoBeanMap();

    //获取一个Item的所有数据
    Map<String, String> getSkuinfoBeanMap(int skuinfoBeanChose, int detailsBeanChose);

    //获取spec2的描述
    String getChose2Str();

    //获取选中的spec2下标
    int getChose2();

    //获取要弹出的对话框的样式：加入购物车or立即购买
    String getTypeStr();
}
