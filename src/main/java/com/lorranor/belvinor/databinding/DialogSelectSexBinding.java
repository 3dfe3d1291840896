/*
 * Binds the dialog_select_sex layout to its three buttons under a LinearLayout root; callers get
 * an instance through inflate or bind, both of which fail with an exception rather than yield a
 * binding with absent buttons.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMan;

  @NonNull
  public final Button btnSexConfirm;

  @NonNull
  public final Button btnWoman;

  /**
   * Parameter order is man, confirm, woman, the same alphabetical order in which bind looks up
   * btn_man, btn_sex_confirm and btn_woman.
   */
  public DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull Button btnMan,
      @NonNull Button btnSexConfirm, @NonNull Button btnWoman) {
    this.rootView = rootView;
    this.btnMan = btnMan;
    this.btnSexConfirm = btnSexConfirm;
    this.btnWoman = btnWoman;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
   * layout params.
   */
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root, rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    // A true flag with a null parent cannot reach addView successfully, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // If btn_sex_confirm is absent, btn_man has already been found but is discarded; the break
    // carries id equal to R.id.btn_sex_confirm to the throw.
    missingId: {
      id = R.id.btn_man;
      Button btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = R.id.btn_sex_confirm;
      Button btnSexConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSexConfirm == null) {
        break missingId;
      }

      id = R.id.btn_woman;
      Button btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type raises
      // ClassCastException here after all lookups have passed.
      return new DialogSelectSexBinding((LinearLayout) rootView, btnMan, btnSexConfirm, btnWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, but a layout lacking a
    // button fails at the bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
