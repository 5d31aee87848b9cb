/*
 * Connects CreateQrCodeActivity's QR image, toolbar and texts to its layout and sends clicks on
 * the quit text and the done button to the activity's onViewClicked. The done button has no field;
 * it is kept only as viewBtnDone so unbind can remove its listener. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralranix.readerphone.R;

public class CreateQrCodeActivity_ViewBinding implements Unbinder {
  private CreateQrCodeActivity target;

  // Click targets, kept so that unbind can remove their listeners.
  private View viewTvQuit;

  private View viewBtnDone;

  @UiThread
  public CreateQrCodeActivity_ViewBinding(CreateQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateQrCodeActivity_ViewBinding(final CreateQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStep02 = Utils.findRequiredViewAsType(source, R.id.tv_step_02, "field 'tvStep02'", TextView.class);
    // Looked up once as a View so the same object serves the field, the click listener and the
    // unbind record.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    // Debounced so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets share the handler, which receives the clicked view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvStep02 = null;
    target.tvQuit = null;

    // Removing the listeners frees the views from the anonymous listeners that capture the
    // activity.
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
