/*
 * Binds the order detail layout and exposes thirteen child views as final fields: two
 * MaterialButtons for cancel and pay, a result image, an order-info LinearLayout and nine
 * TextViews for the result label, count, times, ids, pay type, price and product detail. inflate
 * builds the tree and passes it to bind, which looks up every id and aborts on the first one
 * absent. Otherwise bind hands all the views it found to the constructor in the order of its
 * parameters, so a binding made through bind holds no null field.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both buttons are typed as MaterialButton, so these ids must sit on MaterialButton views (or
   * subclasses); a plain Button under either id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView imgOrderPayResult;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final TextView txtLabelResult;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtOrderCreateTime;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderPayId;

  @NonNull
  public final TextView txtOrderPayTime;

  @NonNull
  public final TextView txtOrderPayType;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderProductDetail;

  /**
   * Stores the views as given, with no checks; only bind ensures they are non-null and were found
   * under rootView.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPay,
      @NonNull ImageView imgOrderPayResult, @NonNull LinearLayout layoutOrderInfo,
      @NonNull TextView txtLabelResult, @NonNull TextView txtOrderCount,
      @NonNull TextView txtOrderCreateTime, @NonNull TextView txtOrderId,
      @NonNull TextView txtOrderPayId, @NonNull TextView txtOrderPayTime,
      @NonNull TextView txtOrderPayType, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtOrderProductDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.imgOrderPayResult = imgOrderPayResult;
    this.layoutOrderInfo = layoutOrderInfo;
    this.txtLabelResult = txtLabelResult;
    this.txtOrderCount = txtOrderCount;
    this.txtOrderCreateTime = txtOrderCreateTime;
    this.txtOrderId = txtOrderId;
    this.txtOrderPayId = txtOrderPayId;
    this.txtOrderPayTime = txtOrderPayTime;
    this.txtOrderPayType = txtOrderPayType;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderProductDetail = txtOrderProductDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and attaches by hand afterwards, so bind always
   * receives the layout root and never the parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; id keeps the last one tried.
    int id;
    // Exits to the error path on the first null lookup: if btn_cancel and btn_pay exist but
    // img_order_pay_result is missing, id stays R.id.img_order_pay_result and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_order_pay_result;
      ImageView imgOrderPayResult = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPayResult == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.txt_label_result;
      TextView txtLabelResult = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelResult == null) {
        break missingId;
      }

      id = R.id.txt_order_count;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txt_order_create_time;
      TextView txtOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_id;
      TextView txtOrderPayId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayId == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_time;
      TextView txtOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayTime == null) {
        break missingId;
      }

      id = R.id.txt_order_pay_type;
      TextView txtOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayType == null) {
        break missingId;
      }

      id = R.id.txt_order_price;
      TextView txtOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      id = R.id.txt_order_product_detail;
      TextView txtOrderProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderProductDetail == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; nine of them are TextViews, so
      // swapping two would still compile and would wire the wrong view to a field.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnCancel, btnPay,
          imgOrderPayResult, layoutOrderInfo, txtLabelResult, txtOrderCount, txtOrderCreateTime,
          txtOrderId, txtOrderPayId, txtOrderPayTime, txtOrderPayType, txtOrderPrice,
          txtOrderProductDetail);
    }
    // Turns the int id into its resource name (package:type/entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
