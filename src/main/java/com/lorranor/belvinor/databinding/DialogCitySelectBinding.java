/*
 * Binds the city selection dialog layout: a ConstraintLayout root holding a confirm Button, two
 * FrameLayout containers, RecyclerViews for provinces and cities, and a TabLayout for district
 * titles. inflate creates the view tree and passes it to bind, which resolves all six children in
 * order and throws for the first missing ID. Local names in bind follow the layout IDs while the
 * fields use other names, so the order of the constructor's arguments is what links them.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class DialogCitySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the btnDialogConfirm ID, not the btn_dialog_confirm ID used by the confirm dialog,
   * so the two layouts are not interchangeable.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final FrameLayout contentListLayout;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final RecyclerView provinceRecycler;

  /**
   * findChildViewById is generic and the cast happens on assignment, so the element at this ID
   * must be a TabLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout districtTitleTabLayout;

  public DialogCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout bottomButtonLayout,
      @NonNull FrameLayout contentListLayout, @NonNull RecyclerView cityRecycler,
      @NonNull RecyclerView provinceRecycler, @NonNull TabLayout districtTitleTabLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.contentListLayout = contentListLayout;
    this.cityRecycler = cityRecycler;
    this.provinceRecycler = provinceRecycler;
    this.districtTitleTabLayout = districtTitleTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; adding the view is a separate step below.
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block leaves id on the child that failed and skips the
    // construction of the binding.
    missingId: {
      id = R.id.btnDialogConfirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btn;
      FrameLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layout_content_list;
      FrameLayout layoutContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentList == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      RecyclerView recyclerProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.tablayout_district_title;
      TabLayout tablayoutDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDistrictTitle == null) {
        break missingId;
      }

      // The argument order maps locals to fields: recyclerCity becomes cityRecycler and
      // recyclerProvince becomes provinceRecycler; swapping them would compile and silently cross
      // the two lists.
      return new DialogCitySelectBinding((ConstraintLayout) rootView, btnDialogConfirm,
          layoutBottomBtn, layoutContentList, recyclerCity, recyclerProvince, tablayoutDistrictTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
