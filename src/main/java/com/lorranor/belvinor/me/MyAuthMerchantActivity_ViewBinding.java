/*
 * Binds MyAuthMerchantActivity's list view and puts an AuthClickListener on the tv_continue_auth
 * view. The constructor must run before unbind, and unbind may run only once. The clickable view
 * is kept so that unbind can remove its listener as well as clear the activity's field.
 */
package com.lorranor.belvinor.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class MyAuthMerchantActivity_ViewBinding implements Unbinder {
  public MyAuthMerchantActivity target;

  /**
   * Kept only so unbind can reach the view and remove the listener set in the constructor.
   */
  public View continueAuthView;

  @UiThread
  public MyAuthMerchantActivity_ViewBinding(final MyAuthMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The description names the handler method and appears in the error if tv_continue_auth is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_continue_auth, "method 'onClick'");
    continueAuthView = view;
    view.setOnClickListener(new AuthClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MyAuthMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Removing the listener lets go of the activity reference held by AuthClickListener, which the
    // view would otherwise keep.
    continueAuthView.setOnClickListener(null);
    continueAuthView = null;
  }
}
