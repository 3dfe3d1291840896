/*
 * Binds the route-preference dialog: a LinearLayout root plus eight TextViews that become the
 * public fields. bind looks each view up by id and hands the views to the constructor, which
 * simply stores them. If any view is not found, bind throws a NullPointerException naming the
 * first such id. The inflate overloads only create the view tree from dialog_layout_setting_hobby
 * and pass its root to bind.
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

import com.lorranor.belvinor.R;

public final class DialogLayoutSettingHobbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields drop the txt_NN_DRIVING_ prefix of their ids. For example, this one holds
   * txt_10_DRIVING_MULTI_STRATEGY_FASTEST_SHORTEST_AVOID_CONGESTION, and singleShortest holds
   * txt_2_DRIVING_SINGLE_SHORTEST.
   */
  @NonNull
  public final TextView multiStrategyFastestShortestAvoidCongestion;

  @NonNull
  public final TextView multiChoiceNoHighway;

  @NonNull
  public final TextView multiChoiceHighway;

  @NonNull
  public final TextView multiChoiceHighwayAvoidCongestion;

  @NonNull
  public final TextView singleShortest;

  @NonNull
  public final TextView singleNoHighway;

  @NonNull
  public final TextView singleNoHighwaySaveMoney;

  @NonNull
  public final TextView singleNoHighwaySaveMoneyAvoidCongestion;

  /**
   * Parameter order must match the argument order at the end of bind. Since all eight are
   * TextViews, swapping two still compiles but wires the wrong view to a field.
   */
  public DialogLayoutSettingHobbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView multiStrategyFastestShortestAvoidCongestion,
      @NonNull TextView multiChoiceNoHighway, @NonNull TextView multiChoiceHighway,
      @NonNull TextView multiChoiceHighwayAvoidCongestion, @NonNull TextView singleShortest,
      @NonNull TextView singleNoHighway, @NonNull TextView singleNoHighwaySaveMoney,
      @NonNull TextView singleNoHighwaySaveMoneyAvoidCongestion) {
    this.rootView = rootView;
    this.multiStrategyFastestShortestAvoidCongestion = multiStrategyFastestShortestAvoidCongestion;
    this.multiChoiceNoHighway = multiChoiceNoHighway;
    this.multiChoiceHighway = multiChoiceHighway;
    this.multiChoiceHighwayAvoidCongestion = multiChoiceHighwayAvoidCongestion;
    this.singleShortest = singleShortest;
    this.singleNoHighway = singleNoHighway;
    this.singleNoHighwaySaveMoney = singleNoHighwaySaveMoney;
    this.singleNoHighwaySaveMoneyAvoidCongestion = singleNoHighwaySaveMoneyAvoidCongestion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSettingHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSettingHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. Attaching happens in the next
    // step, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_setting_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSettingHobbyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the id order 10, 13, 19, 20, 2, 6, 7, 9, which sorts the numbers as text.
    // Whichever id is assigned last before a break is the one reported.
    missingId: {
      id = R.id.txt_10_DRIVING_MULTI_STRATEGY_FASTEST_SHORTEST_AVOID_CONGESTION;
      TextView txt10DRIVINGMULTISTRATEGYFASTESTSHORTESTAVOIDCONGESTION = ViewBindings.findChildViewById(rootView, id);
      if (txt10DRIVINGMULTISTRATEGYFASTESTSHORTESTAVOIDCONGESTION == null) {
        break missingId;
      }

      id = R.id.txt_13_DRIVING_MULTI_CHOICE_NO_HIGHWAY;
      TextView txt13DRIVINGMULTICHOICENOHIGHWAY = ViewBindings.findChildViewById(rootView, id);
      if (txt13DRIVINGMULTICHOICENOHIGHWAY == null) {
        break missingId;
      }

      id = R.id.txt_19_DRIVING_MULTI_CHOICE_HIGHWAY;
      TextView txt19DRIVINGMULTICHOICEHIGHWAY = ViewBindings.findChildViewById(rootView, id);
      if (txt19DRIVINGMULTICHOICEHIGHWAY == null) {
        break missingId;
      }

      id = R.id.txt_20_DRIVING_MULTI_CHOICE_HIGHWAY_AVOID_CONGESTION;
      TextView txt20DRIVINGMULTICHOICEHIGHWAYAVOIDCONGESTION = ViewBindings.findChildViewById(rootView, id);
      if (txt20DRIVINGMULTICHOICEHIGHWAYAVOIDCONGESTION == null) {
        break missingId;
      }

      id = R.id.txt_2_DRIVING_SINGLE_SHORTEST;
      TextView txt2DRIVINGSINGLESHORTEST = ViewBindings.findChildViewById(rootView, id);
      if (txt2DRIVINGSINGLESHORTEST == null) {
        break missingId;
      }

      id = R.id.txt_6_DRIVING_SINGLE_NO_HIGHWAY;
      TextView txt6DRIVINGSINGLENOHIGHWAY = ViewBindings.findChildViewById(rootView, id);
      if (txt6DRIVINGSINGLENOHIGHWAY == null) {
        break missingId;
      }

      id = R.id.txt_7_DRIVING_SINGLE_NO_HIGHWAY_SAVE_MONEY;
      TextView txt7DRIVINGSINGLENOHIGHWAYSAVEMONEY = ViewBindings.findChildViewById(rootView, id);
      if (txt7DRIVINGSINGLENOHIGHWAYSAVEMONEY == null) {
        break missingId;
      }

      id = R.id.txt_9_DRIVING_SINGLE_NO_HIGHWAY_SAVE_MONEY_AVOID_CONGESTION;
      TextView txt9DRIVINGSINGLENOHIGHWAYSAVEMONEYAVOIDCONGESTION = ViewBindings.findChildViewById(rootView, id);
      if (txt9DRIVINGSINGLENOHIGHWAYSAVEMONEYAVOIDCONGESTION == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the same as the lookup order
      // above. The LinearLayout cast throws ClassCastException for any other root type.
      return new DialogLayoutSettingHobbyBinding((LinearLayout) rootView,
          txt10DRIVINGMULTISTRATEGYFASTESTSHORTESTAVOIDCONGESTION, txt13DRIVINGMULTICHOICENOHIGHWAY,
          txt19DRIVINGMULTICHOICEHIGHWAY, txt20DRIVINGMULTICHOICEHIGHWAYAVOIDCONGESTION,
          txt2DRIVINGSINGLESHORTEST, txt6DRIVINGSINGLENOHIGHWAY,
          txt7DRIVINGSINGLENOHIGHWAYSAVEMONEY,
          txt9DRIVINGSINGLENOHIGHWAYSAVEMONEYAVOIDCONGESTION);
    }
    // If, say, txt_2_DRIVING_SINGLE_SHORTEST is the first id not found, id still holds it, and the
    // message ends with id/txt_2_DRIVING_SINGLE_SHORTEST after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
