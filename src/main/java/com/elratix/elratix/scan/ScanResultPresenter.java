/*
 * Sorts scanned QR text into one of five link kinds by substring tests, checked in order so the
 * first match wins. Registration links write introducer data into the shared RegisterMap singleton
 * for RegisterPresenter to read later. Product-detail, list and activity links go to
 * ProductTypeView2 callbacks, and anything else is shown as raw text.
 */
package com.elratix.elratix.scan;

import android.net.Uri;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ProductTypeView2;
import com.elratix.elratix.model.entity.eventbus.product.ProductTypeEvent;
import com.elratix.elratix.model.entity.res.register.RegisterMap;

public class ScanResultPresenter extends BasePresenter<ProductTypeView2>{

    private static final String TAG=ScanResultPresenter.class.getSimpleName();
    private RegisterMap registerMap = RegisterMap.getInstance();

    public ScanResultPresenter(ProductTypeView2 view) {
        super(view);
    }

    //解析二维码链接
    public void handleUrl(String url) {
//            //新注册页面
        if(url.contains("api.store.example/api/appNewRegister") || url.contains("www.store.example/appNewRegister")) {
            Uri uri = Uri.parse(url);
            // Missing ID or name become empty strings, so this branch never stores null into
            // RegisterMap.
            String temporaryId = uri.getQueryParameter("IntroducerId") != null ? uri.getQueryParameter("IntroducerId") : "";
            String temporaryName = uri.getQueryParameter("IntroducerName") != null ? uri.getQueryParameter("IntroducerName") : "";
            registerMap.putIntroducerId(temporaryId);
            registerMap.putIntroducerName(temporaryName);
            view.hideLoading();
        }
//            //旧注册页面
        else if(url.contains("www.store.example/appRegister") || url.contains("api.store.example/api/appRegister")) {
            Uri uri = Uri.parse(url);
            String temporaryName = uri.getQueryParameter("userName") != null ? uri.getQueryParameter("userName") : "";
            // The old-style userName value is stored as the introducer phone. RegisterPresenter
            // looks it up when no introducer ID is set.
            registerMap.putIntroducerPhone(temporaryName);
            view.hideLoading();
        }
//            //详情页
        else if(url.contains("http://www.store.example/app/fenxiangproduct?proid=")) {
            // 截取链接前缀之后的产品Id
            String temporaryId = url.substring(51,url.length());
            // Everything from index 51 to the end of the string is passed through view.showError
            // as the product ID.
            view.showError(temporaryId);
        }
//            //列表页
        else if(url.contains("http://www.store.example/app/fenxianglist?")) {
            Uri uri = Uri.parse(url);
            // Prefixing with "" turns an absent parameter into the four-character string "null",
            // so the ProductTypeEvent fields are never Java null.
            String title = ""+uri.getQueryParameter("title");
            String id = ""+uri.getQueryParameter("id");
            String from=""+uri.getQueryParameter("myfrom");
            ProductTypeEvent mEvent=new ProductTypeEvent(from,title,id);
            view.onProductTypeSelected(mEvent);
        }
//            //活动
        else if(url.contains("http://www.store.example/huodong")) {
            Uri uri = Uri.parse(url);
            // The title defaults to the activity label when the link has none, and any exception
            // from reading the query is swallowed with the default kept.
            String title = "活动";
            try{
                String temporaryTitle = uri.getQueryParameter("title");
                if (temporaryTitle != null) title = temporaryTitle;
            }catch (Exception e){}

            // The whole scanned URL is passed on as the event's third value, with the type
            // "web_view".
            view.onProductTypeChanged(new ProductTypeEvent("web_view",title,url));
        }else{
            //显示二维码所包含的内容。
            view.showMessage(url);
        }
    }

}
