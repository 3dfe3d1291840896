/*
 * Binds five views of MapNaviParamsFragment from a source view. Each one is looked up as required,
 * cast to its field type, stored on the fragment, kept in a field here, and given a debounced
 * listener that forwards to onViewClicked. unbind undoes this exactly once by clearing the
 * fragment's fields and the listeners, and a second unbind throws. The constructor must run before
 * unbind.
 */
package com.lorranor.belvinor.home;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class MapNaviParamsFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as cleared.
   */
  public MapNaviParamsFragment target;

  /**
   * These views are kept apart from the fragment's typed fields so unbind can still reach them
   * after those fields are nulled.
   */
  public View viewBtnRouteBack;

  public View viewBtnReversal;

  public View viewTxtStart;

  public View viewTxtEnd;

  public View viewCheckAvoidHighspeed;

  @UiThread
  public MapNaviParamsFragment_ViewBinding(final MapNaviParamsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.btn_route_back, "field 'btnRouteBack' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not an ImageButton.
    target.btnRouteBack = Utils.castView(view, R.id.btn_route_back, "field 'btnRouteBack'", ImageButton.class);
    viewBtnRouteBack = view;
    // Each listener holds the fragment, and unbind removes it so the view no longer refers to the
    // fragment.
    view.setOnClickListener(new MapNaviParamsFragment_ViewBinding$BtnRouteBackClick(target));
    view = Utils.findRequiredView(source, R.id.btn_reversal, "field 'btnReversal' and method 'onViewClicked'");
    target.btnReversal = Utils.castView(view, R.id.btn_reversal, "field 'btnReversal'", ImageButton.class);
    viewBtnReversal = view;
    view.setOnClickListener(new MapNaviParamsFragment_ViewBinding$BtnReversalClick(target));
    view = Utils.findRequiredView(source, R.id.txt_start, "field 'txtStart' and method 'onViewClicked'");
    target.txtStart = Utils.castView(view, R.id.txt_start, "field 'txtStart'", TextView.class);
    viewTxtStart = view;
    view.setOnClickListener(new MapNaviParamsFragment_ViewBinding$TxtStartClick(target));
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'txtEnd' and method 'onViewClicked'");
    target.txtEnd = Utils.castView(view, R.id.txt_end, "field 'txtEnd'", TextView.class);
    viewTxtEnd = view;
    view.setOnClickListener(new MapNaviParamsFragment_ViewBinding$TxtEndClick(target));
    view = Utils.findRequiredView(source, R.id.check_avoid_highspeed, "field 'checkAvoidHighspeed' and method 'onViewClicked'");
    target.checkAvoidHighspeed = Utils.castView(view, R.id.check_avoid_highspeed, "field 'checkAvoidHighspeed'", CheckedTextView.class);
    viewCheckAvoidHighspeed = view;
    view.setOnClickListener(new MapNaviParamsFragment_ViewBinding$CheckAvoidHighspeedClick(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MapNaviParamsFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining cleanup, so any repeat call is stopped by the guard.
    this.target = null;

    target.btnRouteBack = null;
    target.btnReversal = null;
    target.txtStart = null;
    target.txtEnd = null;
    target.checkAvoidHighspeed = null;

    // Uses the stored views because the fragment fields were nulled just above. Removing the
    // listeners drops their references to the fragment.
    viewBtnRouteBack.setOnClickListener(null);
    viewBtnRouteBack = null;
    viewBtnReversal.setOnClickListener(null);
    viewBtnReversal = null;
    viewTxtStart.setOnClickListener(null);
    viewTxtStart = null;
    viewTxtEnd.setOnClickListener(null);
    viewTxtEnd = null;
    viewCheckAvoidHighspeed.setOnClickListener(null);
    viewCheckAvoidHighspeed = null;
  }
}
