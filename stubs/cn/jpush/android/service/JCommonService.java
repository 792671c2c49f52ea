// Stand-in for JPush's cn.jpush.android.service.JCommonService (the JPush Android SDK is not served
// by a registry), the service an app extends for JPush to bind to; nothing binds on the JVM.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
