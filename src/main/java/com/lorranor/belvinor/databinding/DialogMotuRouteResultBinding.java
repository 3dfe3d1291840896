/*
 * Resolves the route-result dialog content into typed fields. The content is a LinearLayout root
 * holding six MaterialButtons, three LinearLayout containers and a message text. inflate builds
 * the tree from the layout resource and hands it to bind. bind checks all ten ids in a fixed order
 * and returns a binding only when every one is found. It stores each one it finds, so no required
 * view goes unexposed. Nothing here sets visibility or content: the binding only resolves
 * references for the caller to act on.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorranor.belvinor.R;

public final class DialogMotuRouteResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the tree it was built from. Inflating again gives a new binding over a new tree.
   */
  @NonNull
  public final MaterialButton btnAimless;

  @NonNull
  public final MaterialButton btnGoAmapApp;

  @NonNull
  public final MaterialButton btnGoMotuNavi;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnSuccessCancel;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final LinearLayout layoutFailedBtns;

  @NonNull
  public final LinearLayout layoutSuccessBtns;

  @NonNull
  public final LinearLayout layoutTailorMadeRoute;

  @NonNull
  public final TextView txtMessage;

  public DialogMotuRouteResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAimless, @NonNull MaterialButton btnGoAmapApp,
      @NonNull MaterialButton btnGoMotuNavi, @NonNull MaterialButton btnRefresh,
      @NonNull MaterialButton btnSuccessCancel, @NonNull MaterialButton btnTutorial,
      @NonNull LinearLayout layoutFailedBtns, @NonNull LinearLayout layoutSuccessBtns,
      @NonNull LinearLayout layoutTailorMadeRoute, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnAimless = btnAimless;
    this.btnGoAmapApp = btnGoAmapApp;
    this.btnGoMotuNavi = btnGoMotuNavi;
    this.btnRefresh = btnRefresh;
    this.btnSuccessCancel = btnSuccessCancel;
    this.btnTutorial = btnTutorial;
    this.layoutFailedBtns = layoutFailedBtns;
    this.layoutSuccessBtns = layoutSuccessBtns;
    this.layoutTailorMadeRoute = layoutTailorMadeRoute;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotuRouteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotuRouteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params, and attaching is done separately
    // below. That step throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_motu_route_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotuRouteResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id first, so after a break id is the first absent view. For example, a
    // layout lacking both btn_refresh and txt_message reports btn_refresh, because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_aimless;
      MaterialButton btnAimless = ViewBindings.findChildViewById(rootView, id);
      if (btnAimless == null) {
        break missingId;
      }

      id = R.id.btn_go_amap_app;
      MaterialButton btnGoAmapApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAmapApp == null) {
        break missingId;
      }

      id = R.id.btn_go_motu_navi;
      MaterialButton btnGoMotuNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMotuNavi == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_success_cancel;
      MaterialButton btnSuccessCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessCancel == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.layout_failed_btns;
      LinearLayout layoutFailedBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedBtns == null) {
        break missingId;
      }

      id = R.id.layout_success_btns;
      LinearLayout layoutSuccessBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessBtns == null) {
        break missingId;
      }

      id = R.id.layout_tailor_made_route;
      LinearLayout layoutTailorMadeRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutTailorMadeRoute == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Swapping two MaterialButtons or two
      // LinearLayouts still compiles but binds the fields to the wrong views.
      return new DialogMotuRouteResultBinding((LinearLayout) rootView, btnAimless, btnGoAmapApp,
          btnGoMotuNavi, btnRefresh, btnSuccessCancel, btnTutorial, layoutFailedBtns,
          layoutSuccessBtns, layoutTailorMadeRoute, txtMessage);
    }
    // The message carries the full resource name from getResourceName in package:id/entry form,
    // for example one ending in id/btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
