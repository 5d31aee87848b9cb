/*
 * Fills the six view fields of UpgradeAlertDialog from its layout and clears them again; this is
 * the binding ButterKnife.bind(this) looks up for that dialog. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind nulls every
 * field and drops the target, and a second unbind throws IllegalStateException.
 */
package com.ralranix.readerphone.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralranix.readerphone.R;

public class UpgradeAlertDialog_ViewBinding implements Unbinder {

    private UpgradeAlertDialog target;

    @UiThread
    public UpgradeAlertDialog_ViewBinding(UpgradeAlertDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpgradeAlertDialog_ViewBinding(UpgradeAlertDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view has another type, so a layout change fails at bind time.
        target.tvUpgradeContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_content, "field 'tvUpgradeContent'", TextView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
        target.npbDownload = Utils.findRequiredViewAsType(source, R.id.npb_download, "field 'npbDownload'", NumberProgressBar.class);
        target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        target.tvNewVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_new_version_code, "field 'tvNewVersionCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeAlertDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpgradeContent = null;
        target.btnUpdate = null;
        target.npbDownload = null;
        target.ivDismiss = null;
        target.tvNewVersion = null;
        target.tvNewVersionCode = null;
    }
}
