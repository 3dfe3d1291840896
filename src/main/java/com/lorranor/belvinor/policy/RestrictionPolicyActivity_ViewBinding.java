/*
 * Looks up RestrictionPolicyActivity's city recycler and keyword box by id when ButterKnife.bind
 * runs for it, and nulls them in unbind. Each lookup throws if its id is missing or the view has
 * another type, so the layout must keep both ids.
 */
package com.lorranor.belvinor.policy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.widget.ClearEditText;

public class RestrictionPolicyActivity_ViewBinding implements Unbinder {
  public RestrictionPolicyActivity activity;

  @UiThread
  public RestrictionPolicyActivity_ViewBinding(RestrictionPolicyActivity activity, View source) {
    this.activity = activity;

    activity.recyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recyclerCity'", RecyclerView.class);
    activity.edit_keyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'edit_keyword'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    RestrictionPolicyActivity activity = this.activity;
    // Clearing the activity reference first makes any second unbind throw here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerCity = null;
    activity.edit_keyword = null;
  }
}
