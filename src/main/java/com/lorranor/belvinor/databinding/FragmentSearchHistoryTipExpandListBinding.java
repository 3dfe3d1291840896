/*
 * Wraps fragment_search_history_tip_expand_list, keeping the root LinearLayout together with two
 * container layouts, a RecyclerView and a text view. inflate builds the tree and passes it to
 * bind. bind checks five child ids in order and hands four of the found children to the
 * constructor. A missing id stops binding with a NullPointerException that names the first one not
 * found.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class FragmentSearchHistoryTipExpandListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: expandLayout comes from layout_expand,
   * expandClearLayout from layout_expand_clear, tipHistoryRecycler from recycler_tip_history and
   * clearText from txt_clear.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ConstraintLayout expandClearLayout;

  @NonNull
  public final RecyclerView tipHistoryRecycler;

  @NonNull
  public final TextView clearText;

  /**
   * References are stored as given, with no checks; bind passes only children it has found.
   */
  public FragmentSearchHistoryTipExpandListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandLayout, @NonNull ConstraintLayout expandClearLayout,
      @NonNull RecyclerView tipHistoryRecycler, @NonNull TextView clearText) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.expandClearLayout = expandClearLayout;
    this.tipHistoryRecycler = tipHistoryRecycler;
    this.clearText = clearText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryTipExpandListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryTipExpandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, attachment is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_history_tip_expand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryTipExpandListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if layout_expand is found but layout_expand_clear is absent, the second check
    // breaks out and the exception names layout_expand_clear.
    missingId: {
      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand_clear;
      ConstraintLayout layoutExpandClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandClear == null) {
        break missingId;
      }

      id = R.id.recycler_tip_history;
      RecyclerView recyclerTipHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTipHistory == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      // txt_expand must be present for bind to succeed, although the constructor does not receive
      // it.
      id = R.id.txt_expand;
      TextView txtExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtExpand == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException even after
      // all five children were found.
      return new FragmentSearchHistoryTipExpandListBinding((LinearLayout) rootView, layoutExpand,
          layoutExpandClear, recyclerTipHistory, txtClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
