/*
 * Wires Moto2WXShareDialogFragment to its layout. It fills the save-album button and applet image
 * fields and sends clicks from four buttons to the single onViewClicked method, which must tell
 * them apart by the clicked view's id. The four click views are kept only so unbind can detach
 * their listeners. The constructor runs once per inflated view, and unbind runs once after it.
 */
package com.lorranor.belvinor.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class Moto2WXShareDialogFragment_ViewBinding implements Unbinder {
  public Moto2WXShareDialogFragment fragment;

  /**
   * Held only so unbind can remove this button's listener; the other three view fields serve the
   * same purpose.
   */
  public View btnSaveAlbumView;

  public View btnShareWxView;

  public View btnShareWxMomentsView;

  public View btnDismissView;

  @UiThread
  public Moto2WXShareDialogFragment_ViewBinding(final Moto2WXShareDialogFragment fragment,
      View source) {
    this.fragment = fragment;

    View view;
    // This view is both a field and a click target, so it is found untyped, cast separately and
    // then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_save_album, "field 'btnSaveAlbum' and method 'onViewClicked'");
    fragment.saveAlbumButton = Utils.castView(view, R.id.btn_save_album, "field 'btnSaveAlbum'", Button.class);
    btnSaveAlbumView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.shareImageView = Utils.findRequiredViewAsType(source, R.id.img_share_wechat_applet, "field 'imgShareWechatApplet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_wx, "method 'onViewClicked'");
    btnShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wx_moments, "method 'onViewClicked'");
    btnShareWxMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onViewClicked'");
    btnDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    Moto2WXShareDialogFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fragment first means a repeated unbind throws above, before the view fields, by
    // then null, would be dereferenced.
    this.fragment = null;

    fragment.saveAlbumButton = null;
    fragment.shareImageView = null;

    btnSaveAlbumView.setOnClickListener(null);
    btnSaveAlbumView = null;
    btnShareWxView.setOnClickListener(null);
    btnShareWxView = null;
    btnShareWxMomentsView.setOnClickListener(null);
    btnShareWxMomentsView = null;
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
  }
}
