/*
 * Holds typed references into the dialog_order_pay_result layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree and hands its root to bind, which checks
 * every required id and throws if one is absent. When all ids are found, bind creates an instance
 * whose fields are fixed for its lifetime. Three buttons and three LinearLayout sections are
 * exposed as fields, and getRoot returns the top LinearLayout.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogOrderPayResultBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout before it is stored here, so the layout's top
   * element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final Button btnRefreshPay;

  @NonNull
  public final LinearLayout layoutPayFail;

  @NonNull
  public final LinearLayout layoutPaySuccess;

  @NonNull
  public final LinearLayout layoutPayUnpaid;

  /**
   * Stores the views as given, without checking them; bind confirms that each one exists before it
   * calls this.
   */
  public DialogOrderPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirmPay, @NonNull Button btnRefreshPay,
      @NonNull LinearLayout layoutPayFail, @NonNull LinearLayout layoutPaySuccess,
      @NonNull LinearLayout layoutPayUnpaid) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmPay = btnConfirmPay;
    this.btnRefreshPay = btnRefreshPay;
    this.layoutPayFail = layoutPayFail;
    this.layoutPaySuccess = layoutPaySuccess;
    this.layoutPayUnpaid = layoutPayUnpaid;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root stays detached, and its layout_*
   * attributes are not turned into layout params.
   */
  @NonNull
  public static DialogOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params from the XML.
    View root = inflater.inflate(R.layout.dialog_order_pay_result, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout without a required id fails here with
    // the exception from bind.
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere; rootView must be a LinearLayout, and each id
   * looked up below must exist beneath it.
   */
  @NonNull
  public static DialogOrderPayResultBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break jumps past the return to the throw below; id still holds the value set just before
    // the failed lookup, which is how the message names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.btn_refresh_pay;
      Button btnRefreshPay = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshPay == null) {
        break missingId;
      }

      id = R.id.img_order_pay_result;
      ImageView imgOrderPayResult = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPayResult == null) {
        break missingId;
      }

      id = R.id.layout_pay_fail;
      LinearLayout layoutPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayFail == null) {
        break missingId;
      }

      id = R.id.layout_pay_success;
      LinearLayout layoutPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySuccess == null) {
        break missingId;
      }

      id = R.id.layout_pay_unpaid;
      LinearLayout layoutPayUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayUnpaid == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_label_discount;
      TextView txtLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDiscount == null) {
        break missingId;
      }

      id = R.id.txt_label_result;
      TextView txtLabelResult = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelResult == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is some other ViewGroup.
      return new DialogOrderPayResultBinding((LinearLayout) rootView, btnCancel, btnConfirmPay,
          btnRefreshPay, layoutPayFail, layoutPaySuccess, layoutPayUnpaid);
    }
    // getResourceName gives the full package:type/entry form, so a missing R.id.btn_refresh_pay
    // appears as com.lorranor.belvinor:id/btn_refresh_pay in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null means callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
