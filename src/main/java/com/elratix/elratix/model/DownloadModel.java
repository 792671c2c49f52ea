/*
 * A single shared instance downloads files. It uses the separate download API service and
 * RetrofitUtil.composeToSubscribeForDownloadWithService, which takes the destination File where
 * the other models pass a lifecycle subject.
 */
package com.elratix.elratix.model;

import com.elratix.elratix.model.net.HttpFileObserver;
import com.elratix.elratix.model.net.RetrofitUtil;

import java.io.File;

/**
 * 功能：文件下载
 */
public class DownloadModel {
    public static DownloadModel getInstance() {
        return SingletonHolder.instance;   // 单例模式
    }
    private static class SingletonHolder {
        private static final DownloadModel instance = new DownloadModel();
    }

    private DownloadModel() {
        // 该方法什么代码也没有，把默认构造器的访问权限设成了私有，防止了在其它类中把它实例化
    }

    /**
     * 文件的下载
     */
    public void download(String url, HttpFileObserver callback, File destFile) {
        // url and destFile are passed through as given, and progress or results reach the caller
        // only through the HttpFileObserver.
        RetrofitUtil.composeToSubscribeForDownloadWithService(RetrofitUtil.getDownApiService().download(url), callback, destFile);
    }
}
