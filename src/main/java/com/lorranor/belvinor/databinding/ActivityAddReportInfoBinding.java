/*
 * Holds typed references to the views of the activity_add_report_info layout: a tab bar, a message
 * text and a ViewPager2 page container, all under a LinearLayout root. Both inflate methods end in
 * bind, which checks each required child by ID and throws on the first one that is absent. The tab
 * bar and the pager are exposed side by side, so a caller can link them.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorranor.belvinor.R;

public final class ActivityAddReportInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView infoMsgText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAddReportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull TextView infoMsgText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.infoMsgText = infoMsgText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the root afterwards means bind always gets the
    // layout root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_add_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReportInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On any failed lookup the block is left with id naming the view that was not found, which the
    // lines after it turn into the exception message.
    missingId: {
      // card_view_root has to be present for bind to succeed, but no field keeps it.
      id = R.id.card_view_root;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_report_info_msg;
      TextView infoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (infoMsgText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityAddReportInfoBinding((LinearLayout) rootView, tabLayout,
          infoMsgText, viewPager);
    }
    // For example, if view_pager is absent, the message ends with the package:id/view_pager form
    // of its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
