/*
 * Connects MapNaviRouteInfoFragment's view fields and click handlers to an inflated layout, and
 * later removes those connections. The constructor looks up each required id under source and
 * stores it on the fragment. It also attaches one debouncing listener to each of the five
 * clickable views and keeps a reference to each of them here. unbind must then be called exactly
 * once: it nulls the fragment's fields and detaches every listener. After unbind, this binding and
 * the fragment no longer reach the layout through each other.
 */
package com.lorranor.belvinor.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorranor.belvinor.R;

public class MapNaviRouteInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. unbind sets it to null, and a second unbind call detects that
     * null and throws.
     */
    public MapNaviRouteInfoFragment target;

    /**
     * Kept only so unbind can remove the listener. The fragment also holds the same view as
     * layoutRouteInfo1.
     */
    public View routeInfo1View;

    public View routeInfo2View;

    public View routeInfo3View;

    /**
     * The fragment has no field for this button, so this is the only reference unbind can use to
     * detach its listener.
     */
    public View goNaviView;

    public View setPreferencesView;

    @UiThread
    public MapNaviRouteInfoFragment_ViewBinding(final MapNaviRouteInfoFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped, cast where the fragment has a field
        // for it, and then given its listener.
        View view;
        target.txtHobbySettings = Utils.findRequiredViewAsType(source, R.id.txt_hobby_settings, "field 'txtHobbySettings'", TextView.class);
        target.txtLabels1 = Utils.findRequiredViewAsType(source, R.id.txt_labels1, "field 'txtLabels1'", TextView.class);
        target.txtTime1 = Utils.findRequiredViewAsType(source, R.id.txt_time1, "field 'txtTime1'", TextView.class);
        target.txtLength1 = Utils.findRequiredViewAsType(source, R.id.txt_length1, "field 'txtLength1'", TextView.class);
        target.txtLightCount1 = Utils.findRequiredViewAsType(source, R.id.txt_lightCount1, "field 'txtLightCount1'", TextView.class);
        target.txtTollCost1 = Utils.findRequiredViewAsType(source, R.id.txt_tollCost1, "field 'txtTollCost1'", TextView.class);
        // Looked up once and used twice: it is cast into the fragment's ConstraintLayout field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.layout_route_info1, "field 'layoutRouteInfo1' and method 'onViewClicked'");
        target.layoutRouteInfo1 = Utils.castView(view, R.id.layout_route_info1, "field 'layoutRouteInfo1'", ConstraintLayout.class);
        routeInfo1View = view;
        // All five listeners call the same onViewClicked and pass the clicked view. Any difference
        // in handling must therefore come from that view argument.
        view.setOnClickListener(new RouteInfo1ClickListener(target));
        target.txtLabels2 = Utils.findRequiredViewAsType(source, R.id.txt_labels2, "field 'txtLabels2'", TextView.class);
        target.txtTime2 = Utils.findRequiredViewAsType(source, R.id.txt_time2, "field 'txtTime2'", TextView.class);
        target.txtLength2 = Utils.findRequiredViewAsType(source, R.id.txt_length2, "field 'txtLength2'", TextView.class);
        target.txtLightCount2 = Utils.findRequiredViewAsType(source, R.id.txt_lightCount2, "field 'txtLightCount2'", TextView.class);
        target.txtTollCost2 = Utils.findRequiredViewAsType(source, R.id.txt_tollCost2, "field 'txtTollCost2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_route_info2, "field 'layoutRouteInfo2' and method 'onViewClicked'");
        target.layoutRouteInfo2 = Utils.castView(view, R.id.layout_route_info2, "field 'layoutRouteInfo2'", ConstraintLayout.class);
        routeInfo2View = view;
        view.setOnClickListener(new RouteInfo2ClickListener(target));
        target.txtLabels3 = Utils.findRequiredViewAsType(source, R.id.txt_labels3, "field 'txtLabels3'", TextView.class);
        target.txtTime3 = Utils.findRequiredViewAsType(source, R.id.txt_time3, "field 'txtTime3'", TextView.class);
        target.txtLength3 = Utils.findRequiredViewAsType(source, R.id.txt_length3, "field 'txtLength3'", TextView.class);
        target.txtLightCount3 = Utils.findRequiredViewAsType(source, R.id.txt_lightCount3, "field 'txtLightCount3'", TextView.class);
        target.txtTollCost3 = Utils.findRequiredViewAsType(source, R.id.txt_tollCost3, "field 'txtTollCost3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_route_info3, "field 'layoutRouteInfo3' and method 'onViewClicked'");
        target.layoutRouteInfo3 = Utils.castView(view, R.id.layout_route_info3, "field 'layoutRouteInfo3'", ConstraintLayout.class);
        routeInfo3View = view;
        view.setOnClickListener(new RouteInfo3ClickListener(target));
        // Not cast, because no fragment field receives this button. It is only wired to a listener
        // and remembered in goNaviView.
        view = Utils.findRequiredView(source, R.id.btn_go_navi, "method 'onViewClicked'");
        goNaviView = view;
        view.setOnClickListener(new GoNaviClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_set_preferences, "method 'onViewClicked'");
        setPreferencesView = view;
        view.setOnClickListener(new SetPreferencesClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The target is read into a local before the field is nulled. This lets the rest of the
        // method clear the fragment's fields while any later unbind call already sees null and
        // throws.
        MapNaviRouteInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the fragment's references to the layout's views. Code in the fragment that
        // reads these fields after unbind will see null.
        target.txtHobbySettings = null;
        target.txtLabels1 = null;
        target.txtTime1 = null;
        target.txtLength1 = null;
        target.txtLightCount1 = null;
        target.txtTollCost1 = null;
        target.layoutRouteInfo1 = null;
        target.txtLabels2 = null;
        target.txtTime2 = null;
        target.txtLength2 = null;
        target.txtLightCount2 = null;
        target.txtTollCost2 = null;
        target.layoutRouteInfo2 = null;
        target.txtLabels3 = null;
        target.txtTime3 = null;
        target.txtLength3 = null;
        target.txtLightCount3 = null;
        target.txtTollCost3 = null;
        target.layoutRouteInfo3 = null;

        // Detaching each listener stops the views from keeping the fragment reachable through
        // them. These view fields are not null-checked because only the constructor sets them, and
        // the target check above prevents a second pass.
        routeInfo1View.setOnClickListener(null);
        routeInfo1View = null;
        routeInfo2View.setOnClickListener(null);
        routeInfo2View = null;
        routeInfo3View.setOnClickListener(null);
        routeInfo3View = null;
        goNaviView.setOnClickListener(null);
        goNaviView = null;
        setPreferencesView.setOnClickListener(null);
        setPreferencesView = null;
    }
}
