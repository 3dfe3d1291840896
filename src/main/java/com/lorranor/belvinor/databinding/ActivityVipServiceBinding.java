/*
 * Binds the VIP-service screen by looking up fifteen child views by id under a ConstraintLayout
 * root. The lookups run in a fixed order and stop at the first missing one. Nine children plus the
 * root are kept as public fields, and the rest are only required to exist. inflate and bind share
 * one path: inflate creates the tree, optionally attaches it, then delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorranor.belvinor.R;

public final class ActivityVipServiceBinding implements ViewBinding {
    @NonNull
    public final Button btnActivateVip;
    @NonNull
    public final ImageButton btnImgArrow;
    @NonNull
    public final Button btnLoginRegister;
    @NonNull
    public final CheckBox checkReadAgree;
    @NonNull
    public final ImageView imgUserPhoto;
    @NonNull
    public final RecyclerView recyclerVipPrice;
    /**
     * The root the layout was inflated into. getRoot returns it, and bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView txtNickName;
    @NonNull
    public final TextView txtVipPaidAgreement;
    @NonNull
    public final TextView txtVipTime;

    @NonNull
    public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. The z branch below does the attaching, so passing
        // true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_vip_service, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Arguments are positional, and three of them share the TextView type. The first goes to
     * txtNickName, the second to txtVipPaidAgreement and the third to txtVipTime, so reordering
     * them at a call site compiles but swaps the fields.
     */
    public ActivityVipServiceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageButton imageButton, @NonNull Button button2, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.btnActivateVip = button;
        this.btnImgArrow = imageButton;
        this.btnLoginRegister = button2;
        this.checkReadAgree = checkBox;
        this.imgUserPhoto = imageView;
        this.recyclerVipPrice = recyclerView;
        this.txtNickName = textView;
        this.txtVipPaidAgreement = textView2;
        this.txtVipTime = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipServiceBinding bind(@NonNull View view) {
        // i always holds the id of the lookup being tried. When a check fails, control falls
        // through the nested ifs to the throw with i still naming that view.
        int i = R.id.btn_activate_vip;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btn_img_arrow;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.btn_login_register;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    // The card is required to exist but is not kept in the binding.
                    i = R.id.card_userPhoto;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                    if (materialCardView != null) {
                        i = R.id.check_read_agree;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                        if (checkBox != null) {
                            // img_top is looked up into imageView, but only imageView2, the
                            // img_userPhoto view, reaches the constructor. imgUserPhoto therefore
                            // refers to img_userPhoto, while img_top is only checked for presence.
                            i = R.id.img_top;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.img_userPhoto;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    // layout_bottom, layout_userWall, txt_label_activate,
                                    // txt_purchase_issue and txt_vip_auto_renewal_agreement below
                                    // are likewise presence checks whose views are discarded.
                                    i = R.id.layout_bottom;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.layout_userWall;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout != null) {
                                            i = R.id.recycler_vip_price;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                            if (recyclerView != null) {
                                                i = R.id.txt_label_activate;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.txt_nickName;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.txt_purchase_issue;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.txt_vip_auto_renewal_agreement;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = R.id.txt_vip_paid_agreement;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    i = R.id.txt_vip_time;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView6 != null) {
                                                                        // textView2 (txt_nickName), textView5
                                                                        // (txt_vip_paid_agreement) and textView6
                                                                        // (txt_vip_time) fill the three TextView slots in
                                                                        // that order. The root cast throws if the layout
                                                                        // root is not a ConstraintLayout.
                                                                        return new ActivityVipServiceBinding((ConstraintLayout) view, button, imageButton, button2, checkBox, imageView2, recyclerView, textView2, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_activate_vip, btn_img_arrow and btn_login_register are found but
        // card_userPhoto is not, i equals R.id.card_userPhoto, and the message ends with that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
