package com.elratix.elratix.view.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 消息框。BaseActivity holds a field of this type; nothing builds one yet.
 */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context) {
        super(context);
    }
}
