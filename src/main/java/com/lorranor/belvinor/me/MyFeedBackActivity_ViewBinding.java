/*
 * Finds the required list view under the source view and assigns it to MyFeedBackActivity. unbind
 * nulls that field and can succeed only once.
 */
package com.lorranor.belvinor.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class MyFeedBackActivity_ViewBinding implements Unbinder {
  public MyFeedBackActivity target;

  @UiThread
  public MyFeedBackActivity_ViewBinding(MyFeedBackActivity target, View source) {
    this.target = target;

    // Throws when list_view is missing or has another view class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    MyFeedBackActivity target = this.target;
    // target is set to null just below, so any repeat call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
