/*
 * Full-screen dialog that offers sharing to WeChat, to WeChat moments, or saving to the album. The
 * host activity must implement the nested listener, which supplies an image Uri and a Bitmap;
 * onAttach enforces this and creates the share manager. onCreate reads the doc id, id, title and
 * description from the arguments. onViewCreated binds the four buttons and previews the bitmap.
 * Every click, including an unknown id, ends by dismissing the dialog.
 */
package com.lorranor.belvinor.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Executors;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * 微信分享的弹出框
 */
@Deprecated
public class Moto2WXShareDialogFragment extends DialogFragment implements View.OnClickListener
{
    public Button                                         saveAlbumButton;
    public ImageView                                      shareImageView;
    /**
     * Set in onAttach only when the host implements the interface; attaching to any other host
     * throws, so after attach it is the host activity.
     */
    public OnMotoWXShareDialogFragmentInteractionListener listener;
    /**
     * Holds "docid" and "id" only for arguments that were present and non-empty.
     */
    public HashMap                                        params;
    public String                                         title;
    public String                                         desc;
    public FragmentActivity                               activity;
    /**
     * Created together with listener in onAttach, so it is available whenever listener is
     * non-null.
     */
    public WechatShareManager                             shareManager;
    
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnMotoWXShareDialogFragmentInteractionListener)
        {
            listener = (OnMotoWXShareDialogFragmentInteractionListener) context;
            shareManager = WechatShareManager.getInstance(context);
        }
        else
        {
            throw new RuntimeException(context.toString() +
                    " must implement OnFragmentInteractionListener (分享Fragmenet没有实现交互接口,无法进行分享操作)");
        }
    }
    
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_share_wx)
        {
            if (listener != null)
            {
                // If there is a Uri, the image is loaded as a bitmap scaled to 840x672; without
                // one, the launcher icon is used. In both cases the result goes to
                // AppletShareTarget, which receives this fragment.
                Uri imageUrl = listener.getUri();
                RequestOptions options = new RequestOptions().override(840, 672);
                RequestBuilder<Bitmap> bitmapRequestBuilder =
                        imageUrl != null ? Glide.with(activity).asBitmap().load(listener.getUri()).apply(options) :
                                Glide.with(activity).asBitmap().load(R.mipmap.ic_launcher);
                bitmapRequestBuilder.into(new AppletShareTarget(this));
            }
            else
            {
                ToastUtil.showToast("对不起,分享失败");
                Logger.w("没有获取到小程序分享的缩略图,无法分享");
            }
        }
        else if (id == R.id.btn_share_wx_moments)
        {
            if (listener != null)
            {
                Bitmap bitmap = listener.getBitmap();
                // A recycled bitmap is rejected like a missing one, since it can no longer be
                // drawn or encoded.
                if (bitmap != null && !bitmap.isRecycled())
                {
                    // 分享到朋友圈
                    shareManager.sendContent(WechatShareManager.createPictureContent(bitmap), 1);
                }
                else
                {
                    ToastUtil.showToast("对不起,分享失败");
                    Logger.w("没有获取到带小程序码的图片,无法分享");
                }
            }
        }
        else if (id == R.id.btn_save_album)
        {
            if (listener != null)
            {
                Bitmap bitmap = listener.getBitmap();
                if (bitmap == null || bitmap.isRecycled())
                {
                    ToastUtil.showToast("对不起,图片保存失败");
                    Logger.w("没有获取到带小程序码的图片,保存相册");
                }
            }
        }
        // Runs after every branch, including the dismiss button, which has no branch of its own.
        dismiss();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The host activity is stored so that Glide requests in onViewCreated and onClick are tied
        // to its lifecycle.
        activity = getActivity();
        // The style is set in onCreate, which comes before the dialog is created, so the no-title
        // full-screen theme takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
        params = new HashMap();
        if (getArguments() != null)
        {
            String docId = getArguments().getString("docId");
            String id = getArguments().getString("moto2Id");
            if (!TextUtils.isEmpty(docId))
                params.put("docid", docId);
            if (!TextUtils.isEmpty(id))
                params.put("id", id);
            // 标题
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_fragment_wechat_applet_share, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        saveAlbumButton = view.findViewById(R.id.btn_save_album);
        shareImageView = view.findViewById(R.id.img_share_wechat_applet);
        view.findViewById(R.id.btn_dismiss).setOnClickListener(this);
        view.findViewById(R.id.btn_save_album).setOnClickListener(this);
        view.findViewById(R.id.btn_share_wx_moments).setOnClickListener(this);
        view.findViewById(R.id.btn_share_wx).setOnClickListener(this);
        if (listener != null)
        {
            Bitmap bitmap = listener.getBitmap();
            // The save button is hidden when there is no bitmap, since nothing could be saved.
            saveAlbumButton.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
            Glide.with(activity).load(bitmap).into(shareImageView);
        }
    }
    
    /** 分享弹出框的实现接口回调 */
    public interface OnMotoWXShareDialogFragmentInteractionListener
    {
        /**
         * Source of the thumbnail for the WeChat share; null falls back to the launcher icon.
         */
        Uri getUri();
        
        /**
         * Image shown in the preview and used for moments sharing and saving; null or recycled
         * values make those actions show a failure toast.
         */
        Bitmap getBitmap();
    }
}
