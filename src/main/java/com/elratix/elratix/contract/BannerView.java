/*
 * View contract that receives a list of BannerInfoRes items to display together.
 */
package com.elratix.elratix.contract;

import com.elratix.elratix.base.BaseView;
import com.elratix.elratix.model.entity.res.BannerInfoRes;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerInfoRes> dataList);

}
