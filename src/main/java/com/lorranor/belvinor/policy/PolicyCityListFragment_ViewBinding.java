/*
 * Looks up PolicyCityListFragment's city recycler, keyword box and the txt_ad_day text view by id
 * from a root view and stores them on the fragment, then nulls them in unbind. Each lookup throws
 * if its id is absent or the view has another type, so the layout must keep all three ids.
 */
package com.lorranor.belvinor.policy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.widget.ClearEditText;

public class PolicyCityListFragment_ViewBinding implements Unbinder {
  public PolicyCityListFragment fragment;

  @UiThread
  public PolicyCityListFragment_ViewBinding(PolicyCityListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recyclerCity'", RecyclerView.class);
    fragment.edit_keyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'edit_keyword'", ClearEditText.class);
    fragment.txt_ad_day = Utils.findRequiredViewAsType(source, R.id.txt_ad_day, "field 'txt_ad_day'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    PolicyCityListFragment fragment = this.fragment;
    // The fragment reference is cleared before its fields, so a repeated unbind fails here and
    // does not pass silently.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerCity = null;
    fragment.edit_keyword = null;
    fragment.txt_ad_day = null;
  }
}
