/*
 * Holds the views of the search history tip layout, a ConstraintLayout root with one RecyclerView
 * for the history list. Both inflate methods create the layout detached and hand the root to bind,
 * which callers with an already inflated view can also use directly. bind either returns a binding
 * holding both views or throws naming the missing id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

/**
 * A view binding class for the 'fragment_search_history_tip_list.xml' layout file.
 */
public final class FragmentSearchHistoryTipListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerHistory;

  public FragmentSearchHistoryTipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHistory) {
    this.rootLayout = rootView;
    this.recyclerHistory = recyclerHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchHistoryTipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_history_tip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryTipListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      return new FragmentSearchHistoryTipListBinding((ConstraintLayout) rootView, recyclerHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
