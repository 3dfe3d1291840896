/*
 * Connects AuthMerchantActivity's input, text and image fields to an inflated layout, and routes
 * eleven clickable views to the activity's single onClick. The constructor finds each required id
 * under source, casts it into the activity's field, and attaches a debouncing listener where a
 * click is handled. It keeps each clickable view here as well. The three delete images are both
 * fields and click targets. The layout rows and the submit view are click targets only, so only
 * this binding holds them. unbind must be called exactly once to null the activity's fields and
 * detach every listener.
 */
package com.lorranor.belvinor.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class AuthMerchantActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind nulls it, and that null is how a repeated unbind call
     * is rejected.
     */
    public AuthMerchantActivity target;

    /**
     * Also stored on the activity as frontDeleteImage, but kept here so unbind can detach its
     * listener.
     */
    public View frontDeleteView;

    public View lobbyDeleteView;

    public View licenseDeleteView;

    /**
     * The location row and the views below it have no activity field. These references exist only
     * so unbind can reach them.
     */
    public View locationView;

    public View businessHoursView;

    public View frontView;

    public View lobbyView;

    public View licenseView;

    public View serviceView;

    public View brandView;

    public View submitView;

    @UiThread
    public AuthMerchantActivity_ViewBinding(final AuthMerchantActivity target, View source) {
        this.target = target;

        View view;
        // Field lookups and click wiring are interleaved in layout order. Each field is cast to
        // the type shown, so replacing a view with an unrelated class in the layout fails here.
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'merchantNameEdit'", EditText.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationText'", TextView.class);
        target.businessHoursText = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'businessHoursText'", TextView.class);
        // Looked up as TextView, which also accepts an EditText because EditText extends TextView.
        target.businessPhoneText = Utils.findRequiredViewAsType(source, R.id.et_business_phone, "field 'businessPhoneEdit'", TextView.class);
        target.frontDoorImage = Utils.findRequiredViewAsType(source, R.id.iv_front_door, "field 'frontImage'", ImageView.class);
        // Found untyped once and then used twice: it is cast into frontDeleteImage and given its
        // own listener. The same pattern repeats for the lobby and license delete images.
        view = Utils.findRequiredView(source, R.id.iv_front_delete, "field 'frontDeleteImage' and method 'onClick'");
        target.frontDeleteImage = Utils.castView(view, R.id.iv_front_delete, "field 'frontDeleteImage'", ImageView.class);
        frontDeleteView = view;
        // Every listener below calls the same activity.onClick with the clicked view. The activity
        // can only tell the eleven sources apart through that view argument.
        view.setOnClickListener(new FrontDeleteClickListener(target));
        target.lobbyImage = Utils.findRequiredViewAsType(source, R.id.iv_lobby, "field 'lobbyImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_lobby_delete, "field 'lobbyDeleteImage' and method 'onClick'");
        target.lobbyDeleteImage = Utils.castView(view, R.id.iv_lobby_delete, "field 'lobbyDeleteImage'", ImageView.class);
        lobbyDeleteView = view;
        view.setOnClickListener(new LobbyDeleteClickListener(target));
        target.licenseImage = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'licenseImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_license_delete, "field 'licenseDeleteImage' and method 'onClick'");
        target.licenseDeleteImage = Utils.castView(view, R.id.iv_license_delete, "field 'licenseDeleteImage'", ImageView.class);
        licenseDeleteView = view;
        view.setOnClickListener(new LicenseDeleteClickListener(target));
        target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'serviceText'", TextView.class);
        target.brandText = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'brandText'", TextView.class);
        target.introInput = Utils.findRequiredViewAsType(source, R.id.et_merchant_intro, "field 'introEdit'", EditText.class);
        target.textNumText = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'textNumText'", TextView.class);
        target.contactPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneText'", EditText.class);
        // Views from here on are not cast, because only their clicks matter. Each one is
        // remembered so it can be detached later.
        view = Utils.findRequiredView(source, R.id.layout_location, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new LocationClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_business_hours, "method 'onClick'");
        businessHoursView = view;
        view.setOnClickListener(new BusinessHoursClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_front, "method 'onClick'");
        frontView = view;
        view.setOnClickListener(new FrontClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_lobby, "method 'onClick'");
        lobbyView = view;
        view.setOnClickListener(new LobbyClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_license, "method 'onClick'");
        licenseView = view;
        view.setOnClickListener(new LicenseClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new ServiceClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_brand, "method 'onClick'");
        brandView = view;
        view.setOnClickListener(new BrandClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(target));
    }

    /**
     * Throws IllegalStateException if called a second time. Otherwise it clears target before
     * doing anything else, nulls all fifteen activity fields, and then removes all eleven
     * listeners.
     */
    @Override
    @CallSuper
    public final void unbind() {
        // The activity is kept in a local so its fields can still be cleared after this.target has
        // been nulled.
        AuthMerchantActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point, activity code that reads these fields gets null rather than a view.
        target.merchantName = null;
        target.locationText = null;
        target.businessHoursText = null;
        target.businessPhoneText = null;
        target.frontDoorImage = null;
        target.frontDeleteImage = null;
        target.lobbyImage = null;
        target.lobbyDeleteImage = null;
        target.licenseImage = null;
        target.licenseDeleteImage = null;
        target.serviceText = null;
        target.brandText = null;
        target.introInput = null;
        target.textNumText = null;
        target.contactPhoneInput = null;

        // Removing the listeners means the views no longer hold the activity through them. The
        // view fields are not null-checked because only the constructor sets them and the target
        // check above rules out a second pass.
        frontDeleteView.setOnClickListener(null);
        frontDeleteView = null;
        lobbyDeleteView.setOnClickListener(null);
        lobbyDeleteView = null;
        licenseDeleteView.setOnClickListener(null);
        licenseDeleteView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        businessHoursView.setOnClickListener(null);
        businessHoursView = null;
        frontView.setOnClickListener(null);
        frontView = null;
        lobbyView.setOnClickListener(null);
        lobbyView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        brandView.setOnClickListener(null);
        brandView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
