package s2;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter {
    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        String str = (String) data;
        RequestManagerRetriever retriever = Glide.getRetriever(bannerImageHolder.itemView.getContext());
        View view = bannerImageHolder.itemView;
        char[] chars = Util.a;
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        boolean isMainThread = false;
        if (myLooper == mainLooper) {
            isMainThread = true;
        }
        // Resolve the request manager scoped to the fragment or activity hosting the item view
        RequestManager requestManager = null;
        if (!isMainThread) {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        } else {
            Preconditions.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity == null) {
                requestManager = retriever.get(view.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                ArrayMap viewToFragment = retriever.tempViewToSupportFragmentMap;
                viewToFragment.clear();
                RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                View contentView = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                for (View parent = view; !parent.equals(contentView); parent = (View) parent.getParent()) {
                    fragment = (Fragment) viewToFragment.get(parent);
                    if (fragment != null || !(parent.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();


                if (fragment == null) {
                    requestManager = retriever.get(fragmentActivity);
                } else {
                    requestManager = retriever.get(fragment);
                }
            } else {
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        }
        requestManager.load(str).into(bannerImageHolder.imageView);
    }

    public ImageBannerAdapter(List list) {
        super(list);
    }
}
