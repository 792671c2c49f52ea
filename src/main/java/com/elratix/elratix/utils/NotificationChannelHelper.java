/*
 * Registers two notification channels on Android 8.0 and later, and does nothing on older
 * versions. createNotificationChannels chooses each channel's id, name and importance.
 * createChannel builds each channel and registers it with NotificationManager.
 */
package com.elratix.elratix.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Description:通知渠道辅助类
 */

public class NotificationChannelHelper {

    /**
     *
     * Description:创建推送和下载通知渠道
     */
    public static void createNotificationChannels(Context context) {
        /*安卓8.0推送渠道*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel("tuisong", "推送", NotificationManager.IMPORTANCE_DEFAULT, context);

            // High importance lets notifications on this channel appear as heads-up alerts. The
            // other channel uses default importance.
            createChannel("xiazai", "下载", NotificationManager.IMPORTANCE_HIGH, context);
        }
    }

    /**
     *
     * Description:创建通知渠道
     * @param channelId 渠道id
     * @param channelName  渠道名称
     * @param importance 重要等级
     * @param context  上下文
     */
    private static void createChannel(String channelId, String channelName, int importance, Context context) {
        // Notifications must be posted with this same id to land in this channel. Creating an id
        // that already exists does not duplicate it.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }
}
