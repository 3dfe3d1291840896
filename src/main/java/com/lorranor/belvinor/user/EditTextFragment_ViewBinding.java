/*
 * Wires an EditTextFragment's editText field to the ClearEditText found under the given root view,
 * and clears that field again on unbind.
 */
package com.lorranor.belvinor.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.widget.ClearEditText;

public class EditTextFragment_ViewBinding implements Unbinder {
  public EditTextFragment target;

  @UiThread
  public EditTextFragment_ViewBinding(EditTextFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    EditTextFragment target = this.target;
    // A second unbind call fails here because the first one nulled target; the target is detached
    // before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
