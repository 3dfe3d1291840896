/*
 * Binds the in-app web page layout. bind requires a ProgressBar and a WebView under a LinearLayout
 * root and stores both as fields next to the root. inflate only creates the tree, optionally
 * attaches it to a parent and delegates to bind.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final WebView webviewPage;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params without attaching; z alone triggers addView, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityWebBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.progressbar = progressBar;
        this.webviewPage = webView;
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        View findChildViewById;
        // The progress bar is checked first. If both views are missing, the exception names
        // progressbar, not webview_page.
        int i = R.id.progressbar;
        findChildViewById = ViewBindings.findChildViewById(view, i);
        ProgressBar progressBar = (ProgressBar) findChildViewById;
        if (progressBar != null) {
            i = R.id.webview_page;
            // Reusing findChildViewById as a plain View keeps the later cast separate. A view with
            // this id that is not a WebView makes that cast throw ClassCastException rather than
            // the null check.
            findChildViewById = ViewBindings.findChildViewById(view, i);
            WebView webView = (WebView) findChildViewById;
            if (webView != null) {
                return new ActivityWebBinding(
                        (LinearLayout) view,
                        progressBar,
                        webView
                );
            }
        }
        // i was last set to the id that came back null. For example, with the progress bar present
        // and the WebView absent, i is R.id.webview_page.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
