/*
 * Butter Knife binding for UserNoticeInfoActivity. It finds the notice image and the WebView,
 * stores them in the activity's fields, and routes clicks on the image and on the three buttons to
 * onclick through debouncing listeners. unbind reverses this, clearing those fields and removing
 * every listener it attached.
 */
package com.elratix.elratix.view.activity.user;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class UserNoticeInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private UserNoticeInfoActivity target;

    /**
     * The clicked views are held here only so unbind can detach their listeners.
     */
    private View noticeInfoImgView;
    private View noticeInfoBt1View;
    private View noticeInfoBt2View;
    private View noticeInfoBt3View;

    public UserNoticeInfoActivity_ViewBinding(UserNoticeInfoActivity target) {
        // Uses the window's decor view as the root, so any view id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public UserNoticeInfoActivity_ViewBinding(final UserNoticeInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.notice_info_img, "field 'notice_info_img' and method 'onclick'");
        target.notice_info_img = Utils.castView(view, R.id.notice_info_img, "field 'notice_info_img'", SimpleDraweeView.class);
        noticeInfoImgView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the click to
        // onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // The WebView only gets a field assignment; no click listener is attached to it.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        // The buttons are not stored on the activity; only this binding keeps them.
        view = Utils.findRequiredView(source, R.id.notice_info_bt1, "method 'onclick'");
        noticeInfoBt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_info_bt2, "method 'onclick'");
        noticeInfoBt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_info_bt3, "method 'onclick'");
        noticeInfoBt3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserNoticeInfoActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notice_info_img = null;
        target.web_view = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        noticeInfoImgView.setOnClickListener(null);
        noticeInfoImgView = null;
        noticeInfoBt1View.setOnClickListener(null);
        noticeInfoBt1View = null;
        noticeInfoBt2View.setOnClickListener(null);
        noticeInfoBt2View = null;
        noticeInfoBt3View.setOnClickListener(null);
        noticeInfoBt3View = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
