/*
 * Wraps the privacy-policy layout. inflate creates the views and hands them to bind, which
 * requires a WebView with the webview_content id beneath the root. The binding keeps just the
 * LinearLayout root and returns it from getRoot.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityUserPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static ActivityUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup without attaching keeps its layout params. The z flag then
        // decides whether addView runs, so z true with a null viewGroup fails there.
        View inflate = layoutInflater.inflate(R.layout.activity_user_privacy_policy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityUserPrivacyPolicyBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUserPrivacyPolicyBinding bind(@NonNull View view) {
        View findChildViewById;
        int i = R.id.webview_content;
        // The check only asserts presence. The found WebView is dropped, and the cast throws
        // ClassCastException if the id belongs to another view type.
        findChildViewById = (WebView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The root must itself be a LinearLayout, or this cast throws.
            return new ActivityUserPrivacyPolicyBinding((LinearLayout) view);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
