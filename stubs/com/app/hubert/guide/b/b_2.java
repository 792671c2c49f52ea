// Stand-in for NewbieGuide's listener.OnGuideChangedListener (obfuscated com.app.hubert.guide.b.b_2).
package com.app.hubert.guide.b;

public interface b_2 {
    /** onShowed */
    void a(com.app.hubert.guide.a.b_2 controller);

    /** onRemoved */
    void b(com.app.hubert.guide.a.b_2 controller);
}
