/*
 * Binds the views of a UserInfoActivity layout to the activity's fields and sends clicks on all
 * ten of them to the activity's one onViewClicked handler. The constructor finds each view in the
 * source view by id, casts it into the matching activity field, keeps the plain view in a field of
 * its own and attaches a debouncing click listener. unbind undoes this exactly once: it clears the
 * activity's fields, removes every listener and drops the kept views.
 */
package com.lorranor.belvinor.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here means the binding is already
     * cleared and a second unbind must fail.
     */
    public UserInfoActivity target;
    /**
     * The ten ...View fields hold the same views as the activity's typed fields, so unbind can
     * still reach them to remove listeners after it has nulled the activity's fields.
     */
    public View imgUserPhotoView;
    public View txtNickNameView;
    public View txtPhoneView;
    public View txtUpPWDView;
    public View txtWeixinView;
    public View txtSexView;
    public View txtBirthdayView;
    public View txtLocationView;
    public View btnConfirmView;
    public View btnOutLoginView;

    /**
     * Runs on the UI thread. findRequiredView fails if an id is missing from source, so the layout
     * must hold all ten ids. The quoted field and method names are only used in that error
     * message.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_userPhoto, "field 'imgUserPhoto' and method 'onViewClicked'");
        // castView fails with the field name if the view found under this id is not an ImageView.
        target.imgUserPhoto = Utils.castView(view, R.id.img_userPhoto, "field 'imgUserPhoto'", ImageView.class);
        imgUserPhotoView = view;
        // The debouncing listener drops rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten views call the same onViewClicked, so the activity must tell them apart
                // by the view passed in, for example by its id.
                target.onViewClicked(v);
            }
        });
        // The same four steps repeat for each view. They reuse the local view variable, so each
        // view must be stored in its field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.txt_nickName, "field 'txtNickName' and method 'onViewClicked'");
        target.txtNickName = Utils.castView(view, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
        txtNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onViewClicked'");
        target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        txtPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_upPWD, "field 'txtUpPWD' and method 'onViewClicked'");
        target.txtUpPWD = Utils.castView(view, R.id.txt_upPWD, "field 'txtUpPWD'", TextView.class);
        txtUpPWDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_weixin, "field 'txtWeixin' and method 'onViewClicked'");
        target.txtWeixin = Utils.castView(view, R.id.txt_weixin, "field 'txtWeixin'", TextView.class);
        txtWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txtSex' and method 'onViewClicked'");
        target.txtSex = Utils.castView(view, R.id.txt_sex, "field 'txtSex'", TextView.class);
        txtSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_birthday, "field 'txtBirthday' and method 'onViewClicked'");
        target.txtBirthday = Utils.castView(view, R.id.txt_birthday, "field 'txtBirthday'", TextView.class);
        txtBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_location, "field 'txtLocation' and method 'onViewClicked'");
        target.txtLocation = Utils.castView(view, R.id.txt_location, "field 'txtLocation'", TextView.class);
        txtLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two buttons are cast to Button, not TextView, and go to the same shared handler.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_outLogin, "field 'btnOutLogin' and method 'onViewClicked'");
        target.btnOutLogin = Utils.castView(view, R.id.btn_outLogin, "field 'btnOutLogin'", Button.class);
        btnOutLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The target is copied to a local first because the field is nulled before the activity's
        // views are cleared.
        UserInfoActivity target = this.target;
        // A second unbind call fails here and changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity drop its references to views from this layout.
        target.imgUserPhoto = null;
        target.txtNickName = null;
        target.txtPhone = null;
        target.txtUpPWD = null;
        target.txtWeixin = null;
        target.txtSex = null;
        target.txtBirthday = null;
        target.txtLocation = null;
        target.btnConfirm = null;
        target.btnOutLogin = null;

        // Each anonymous listener captures the final target, so removing the listeners breaks the
        // link from the views back to the activity.
        imgUserPhotoView.setOnClickListener(null);
        imgUserPhotoView = null;
        txtNickNameView.setOnClickListener(null);
        txtNickNameView = null;
        txtPhoneView.setOnClickListener(null);
        txtPhoneView = null;
        txtUpPWDView.setOnClickListener(null);
        txtUpPWDView = null;
        txtWeixinView.setOnClickListener(null);
        txtWeixinView = null;
        txtSexView.setOnClickListener(null);
        txtSexView = null;
        txtBirthdayView.setOnClickListener(null);
        txtBirthdayView = null;
        txtLocationView.setOnClickListener(null);
        txtLocationView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnOutLoginView.setOnClickListener(null);
        btnOutLoginView = null;
    }
}
