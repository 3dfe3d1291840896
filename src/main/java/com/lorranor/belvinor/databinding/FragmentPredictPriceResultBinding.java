/*
 * Wraps fragment_predict_price_result, whose root is a ConstraintLayout, and keeps two references:
 * the root and the child with id view. bind checks nine child ids in order: a button, a guideline,
 * an image, five text views and then view. When all are found it builds the wrapper from the cast
 * root and that last child; otherwise it throws a NullPointerException naming the first id that
 * was absent.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentPredictPriceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.view, the only child kept in a field; because it is typed as
   * plain View, a widget of any class with that id satisfies the lookup.
   */
  @NonNull
  public final View view;

  public FragmentPredictPriceResultBinding(@NonNull ConstraintLayout rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_predict_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictPriceResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: a layout that has btn_call_sell_moto but lacks guideline_brand_info stops at the
    // second check, and the exception names guideline_brand_info.
    missingId: {
      id = R.id.btn_call_sell_moto;
      Button btnCallSellMoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSellMoto == null) {
        break missingId;
      }

      id = R.id.guideline_brand_info;
      Guideline guidelineBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBrandInfo == null) {
        break missingId;
      }

      id = R.id.img_moto_logo;
      ImageView imgMotoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMotoLogo == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A missing button, guideline or logo id is
      // therefore reported by name, while a root that is not a ConstraintLayout throws
      // ClassCastException before any text view is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txt_lable_price;
      TextView txtLablePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLablePrice == null) {
        break missingId;
      }

      id = R.id.txt_moto_brand_model;
      TextView txtMotoBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoBrandModel == null) {
        break missingId;
      }

      id = R.id.txt_moto_parame;
      TextView txtMotoParame = ViewBindings.findChildViewById(rootView, id);
      if (txtMotoParame == null) {
        break missingId;
      }

      id = R.id.txt_predict_price_reference_info;
      TextView txtPredictPriceReferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPredictPriceReferenceInfo == null) {
        break missingId;
      }

      id = R.id.txt_price_range;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }

      // This last lookup supplies the value stored in the view field, so binding cannot succeed
      // without this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentPredictPriceResultBinding(parentLayout, view);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
