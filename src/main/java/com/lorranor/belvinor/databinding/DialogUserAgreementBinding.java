/*
 * Binds the dialog_user_agreement layout to an agree button, a disagree button and a text view
 * under a LinearLayout root; inflate produces the view tree, and bind confirms all three ids
 * before any field is set.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the id btn_dialog_agreement_agree; the field name leaves out the dialog part, and
   * the disagree button follows the same pattern.
   */
  @NonNull
  public final Button btnAgreementAgree;

  @NonNull
  public final Button btnAgreementDisagree;

  /**
   * Filled from the txt_agreement id, so search layouts for that name rather than the field name.
   */
  @NonNull
  public final TextView agreementText;

  /**
   * The two buttons share a type, so swapping their arguments would compile and silently cross the
   * views; bind passes agree before disagree.
   */
  public DialogUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgreementAgree, @NonNull Button btnAgreementDisagree,
      @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.btnAgreementAgree = btnAgreementAgree;
    this.btnAgreementDisagree = btnAgreementDisagree;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, while parent still
    // drives layout-param creation.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reset before every lookup, so a missing txt_agreement leaves id equal to
    // R.id.txt_agreement when the break lands at the throw.
    missingId: {
      id = R.id.btn_dialog_agreement_agree;
      Button btnDialogAgreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreementAgree == null) {
        break missingId;
      }

      id = R.id.btn_dialog_agreement_disagree;
      Button btnDialogAgreementDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreementDisagree == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      // All three lookups passed; the cast needs the top element to be a LinearLayout, or
      // ClassCastException is raised.
      return new DialogUserAgreementBinding((LinearLayout) rootView, btnDialogAgreementAgree,
          btnDialogAgreementDisagree, txtAgreement);
    }
    // Produces a name such as com.lorranor.belvinor:id/txt_agreement for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
