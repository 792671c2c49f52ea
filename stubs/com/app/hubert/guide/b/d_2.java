// Stand-in for NewbieGuide's listener.OnLayoutInflatedListener (obfuscated com.app.hubert.guide.b.d_2).
package com.app.hubert.guide.b;

import android.view.View;

public interface d_2 {
    /** onLayoutInflated: view is the guide page laid over the window. */
    void a(View view, com.app.hubert.guide.a.b_2 controller);
}
