/*
 * Binds the views of the activity_add_explore_check_point layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind, which checks eleven ids in a fixed order
 * and throws on the first one missing. Nine views become fields beside the root; the collapsing
 * toolbar layout and txt_vip_time are required but only checked. Each call returns a new,
 * independent binding.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorranor.belvinor.R;

public final class ActivityAddExploreCheckPointBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to CoordinatorLayout, so changing the top element's type breaks
   * binding.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with id appbarlayout, not app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRemark;

  /**
   * Container view looked up by id; this binding holds the container only and does nothing with
   * any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentMapSelectionFullScreen;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtToolbarTitle;

  public ActivityAddExploreCheckPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSubmit, @NonNull EditText editName,
      @NonNull EditText editRemark, @NonNull FragmentContainerView fragmentMapSelectionFullScreen,
      @NonNull RecyclerView recyclerImg, @NonNull Toolbar toolbar, @NonNull TextView txtCategory,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editRemark = editRemark;
    this.fragmentMapSelectionFullScreen = fragmentMapSelectionFullScreen;
    this.recyclerImg = recyclerImg;
    this.toolbar = toolbar;
    this.txtCategory = txtCategory;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExploreCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExploreCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_explore_check_point, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExploreCheckPointBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the error below names the view that failed.
    int id;
    // Any null lookup breaks out of this block with id set, so no binding is built from a partial
    // set of views.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.fragment_map_selection_full_screen;
      FragmentContainerView fragmentMapSelectionFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSelectionFullScreen == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbarLayout and txtVipTime are presence checks only; neither reaches the constructor,
      // yet removing either still makes bind throw.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_vip_time;
      TextView txtVipTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVipTime == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed.
      return new ActivityAddExploreCheckPointBinding((CoordinatorLayout) rootView, appBar, btnSubmit,
          editName, editRemark, fragmentMapSelectionFullScreen, recyclerImg, toolbar, txtCategory,
          txtToolbarTitle);
    }
    // Example: if edit_remark is missing but app bar, button and edit_name exist, id is
    // R.id.edit_remark and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
