/*
 * Inflates or wraps the share dialog layout and checks that its five required child views exist.
 * It returns a binding that holds only the root LinearLayout. Both inflate overloads end in bind,
 * so the presence check runs on every path.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogFragmentWechatAppletShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root as given and looks up no children, so the presence checks happen only when
   * callers go through bind.
   */
  public DialogFragmentWechatAppletShareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWechatAppletShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWechatAppletShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without adding the view, which is then
    // attached by hand below. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_fragment_wechat_applet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWechatAppletShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and id keeps the value of the current one. If both btn_dismiss
    // and btn_share_wx are absent, the break happens at btn_dismiss and that id is the one
    // reported.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_save_album;
      Button btnSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAlbum == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      Button btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.btn_share_wx_moments;
      Button btnShareWxMoments = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWxMoments == null) {
        break missingId;
      }

      id = R.id.img_share_wechat_applet;
      ImageView imgShareWechatApplet = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWechatApplet == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and it throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogFragmentWechatAppletShareBinding((LinearLayout) rootView);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
