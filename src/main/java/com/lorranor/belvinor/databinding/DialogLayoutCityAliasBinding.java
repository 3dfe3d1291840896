/*
 * Wraps the city-alias dialog layout, a FrameLayout root holding one included sub-layout, and
 * exposes that sub-layout as its own binding. Both inflate overloads end in bind, which looks up
 * the included view and binds it through LayoutIncludePalateCityAliasBinding.bind. If the view is
 * absent, bind throws a NullPointerException naming the id.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogLayoutCityAliasBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutIncludePalateCityAliasBinding includePalateCityAlias;

  public DialogLayoutCityAliasBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIncludePalateCityAliasBinding includePalateCityAlias) {
    this.rootView = rootView;
    this.includePalateCityAlias = includePalateCityAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCityAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCityAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params. Attaching is then
    // done by hand, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_layout_city_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCityAliasBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: id keeps the last id looked up, so the
    // message names exactly the view that was not found.
    missingId: {
      id = R.id.include_palate_city_alias;
      View includePalateCityAlias = ViewBindings.findChildViewById(rootView, id);
      if (includePalateCityAlias == null) {
        break missingId;
      }
      LayoutIncludePalateCityAliasBinding binding_includePalateCityAlias = LayoutIncludePalateCityAliasBinding.bind(includePalateCityAlias);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogLayoutCityAliasBinding((FrameLayout) rootView, binding_includePalateCityAlias
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
