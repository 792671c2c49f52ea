/*
 * Concrete subclass of the push SDK's JCommonService, adding no behaviour of its own.
 */
package com.elratix.elratix.thirdlib.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
