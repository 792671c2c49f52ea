/*
 * Loads the user's profile, reports the push registration id to the server, and uploads a new
 * avatar, all for the user id stored in UserInfoSPV1. loadUserInfo makes no request when there is
 * no usable user id and calls the view's onEditStart instead. Both a successful profile load and a
 * successful avatar upload write the photo path back into UserInfoSPV1 before updating the view,
 * so the stored path follows the latest server value.
 */
package com.elratix.elratix.presenter;

import android.net.Uri;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.UserInfoView;
import com.elratix.elratix.model.MainModel;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserInfoRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.RetrofitUtil;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人中心：用户信息、推送注册 id 与头像上传
 */
public class UserPresenter extends BasePresenter<UserInfoView> {

    public UserPresenter(UserInfoView view) {
        super(view);
    }

    /**
     * 未登录时只把页面还原为未登录状态
     */
    public void loadUserInfo() {
        String userId = UserInfoSPV1.getInstance().getUserId();
        // When StringUtils.isNotEmpty rejects the stored id, no request is made and the failure
        // callback is never reached.
        if (!StringUtils.isNotEmpty(userId)) {
            view.onEditStart();
            return;
        }
        MainModel.getInstance().postUserinfo(userId, new HttpObserver<UserInfoRes>() {
            @Override
            public void onNext(String msg, UserInfoRes res) {
                // The photo and ID card number are cached locally before the view is updated, so
                // code reading UserInfoSPV1 during showUserInfo already sees them.
                UserInfoSPV1.getInstance().saveImgPath(res.getUserinfo().getPhoto());
                UserInfoSPV1.getInstance().saveIdCard(res.getUserinfo().getIdentityCardNo());
                view.showUserInfo(res);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                view.onEditFailed();
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 把极光推送的注册 id 交给服务端，用于向该用户推送
     */
    public void submitRegistrationId(String userId, String registrationId) {
        // Success does nothing and failures are only logged, so the user sees no result either
        // way.
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().postRegistrationId(userId, registrationId), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String data) {
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.error(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * @param uri 裁剪后的头像文件 uri
     */
    public void uploadAvatar(String uri) {
        // The uri's path part is used directly as a local file path, so the uri passed in is
        // expected to be a file uri.
        File file = new File(Uri.parse(uri).getPath());
        // The file is sent as the form part "photo" under its own file name, labelled image/jpeg.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        // The user id travels as a plain-text part of the same multipart request.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), UserInfoSPV1.getInstance().getUserId());
        RetrofitUtil.composeToSubscribe(RetrofitUtil.getApiService().uploadUserPhoto(userId, photo), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String photoUrl) {
                // The photo address returned by the server replaces the stored one, just as
                // loadUserInfo stores the profile photo.
                UserInfoSPV1.getInstance().saveImgPath(photoUrl);
                view.showUserPhoto(photoUrl);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }
}
