/*
 * Concrete subclass of the push SDK's PushMessageReceiver that overrides nothing.
 */
package com.elratix.elratix.thirdlib.jpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver {
}
