/*
 * Turns a scanned registration link into a sticky RegisterEvent2 posted on the EventBus, so a
 * screen that subscribes later still receives it. New-style links supply the IntroducerId
 * parameter and old-style links the userName parameter. Any other text only produces a message
 * asking for a correct code.
 */
package com.elratix.elratix.scan;

import android.net.Uri;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ProductTypeView2;
import com.elratix.elratix.model.entity.eventbus.register.RegisterEvent2;
import com.elratix.elratix.model.entity.res.register.RegisterMap;
import com.elratix.elratix.utils.EventBusHelper;

public class ScanRegisterPresenter extends BasePresenter<ProductTypeView2>{

    private static final String TAG=ScanRegisterPresenter.class.getSimpleName();
    private RegisterMap registerMap = RegisterMap.getInstance();

    public ScanRegisterPresenter(ProductTypeView2 view){
        super(view);
    }


    public void handleRegisterUrl(String url) {
//            //新注册页面
        if(url.contains("api.store.example/api/appNewRegister") || url.contains("www.store.example/appNewRegister")) {
            Uri uri = Uri.parse(url);
            // A missing parameter becomes an empty string, so the event is posted and loading
            // hidden even when the link has no ID.
            String temporaryId = uri.getQueryParameter("IntroducerId") != null ? uri.getQueryParameter("IntroducerId") : "";
            EventBusHelper.postSticky(new RegisterEvent2(temporaryId));
            view.hideLoading();
        }
//            //旧注册页面
        else if(url.contains("www.store.example/appRegister") || url.contains("api.store.example/api/appRegister")) {
            Uri uri = Uri.parse(url);
            // The same null-to-empty rule applies to userName in the old-style branch.
            String temporaryName = uri.getQueryParameter("userName") != null ? uri.getQueryParameter("userName") : "";
            EventBusHelper.postSticky(new RegisterEvent2(temporaryName));
            view.hideLoading();
        }else{
            view.showMessage("请扫描正确的二维码");
        }
    }


}
