/*
 * Centered loading dialog built from dialog_loading_progress, showing a message; the back key can
 * dismiss it but an outside touch cannot.
 */
package com.ralranix.commonlibrary.widgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.ralranix.commonlibrary.R;

public class LoadingProgressDialog extends Dialog {
    
    public LoadingProgressDialog(Context context) {
        this(context, R.style.LoadingProgressDialog, "正在加载中...");
    }
    
    public LoadingProgressDialog(Context context, String message) {
        this(context, R.style.LoadingProgressDialog, message);
    }
    
    public LoadingProgressDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        
        // Content must be set before findViewById, or the message view lookup returns null.
        setContentView(R.layout.dialog_loading_progress);
        if (getWindow() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        
        TextView messageTv = findViewById(R.id.tv_loading_message);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
