/*
 * Binds the detail screen layout activity_road_book_detail to typed references. inflate creates
 * the view tree, optionally adds it to a parent, and hands the root to bind, which looks up each
 * required child by id and fails fast if one is absent. Twelve child views are kept as public
 * final fields next to the CoordinatorLayout root, while the map fragment container, four image
 * views and the bottom button frame are only checked for presence. The fields are set once in the
 * constructor and never reassigned, so one binding instance stays tied to one view tree.
 */
package com.lorranor.belvinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorranor.belvinor.R;

public final class ActivityJalveNorDetailBinding implements ViewBinding {

    @NonNull
    public final Button btnGoEnd;
    public final TextView endAddress;
    public final ImageButton imgBtnBack;
    @NonNull
    public final NestedScrollView naviRouteBottomSheet;
    public final TextView rideAvspeed;
    public final TextView rideDistance;
    public final TextView rideFastspeed;
    public final TextView rideTime;
    public final TextView startAddress;
    public final TextView time;
    public final TextView txtJalvenorNote;
    public final TextView txtJalvenorTitle;

    @NonNull
    public static ActivityJalveNorDetailBinding bind(@NonNull View view) {
        // The lookups run in a fixed order and id is reassigned before each one, so when a lookup
        // returns null the nesting falls straight through to the throw with id still naming that
        // first missing view. For example, a layout without end_address passes the btn_go_end
        // check, sets id to R.id.end_address, gets null, and the exception reports end_address.
        int id = R.id.btn_go_end;
        Button btnGoEnd = (Button) ViewBindings.findChildViewById(view, id);
        if (btnGoEnd != null) {
            id = R.id.end_address;
            TextView endAddress = (TextView) ViewBindings.findChildViewById(view, id);
            if (endAddress != null) {
                id = R.id.fragment_motu_map;
                // The map container only has to exist: the result is compared with null and then
                // dropped, so no field holds it.
                if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.img_btn_back;
                    ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
                    if (imgBtnBack != null) {
                        id = R.id.img_end;
                        // img_end, img_handle, img_start, img_track_detail_flag and
                        // layout_bottom_btn below follow the same presence-only pattern as the map
                        // container.
                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.img_handle;
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.img_start;
                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.img_track_detail_flag;
                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.layout_bottom_btn;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.navi_route_bottom_sheet;
                                            NestedScrollView naviRouteBottomSheet = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                            if (naviRouteBottomSheet != null) {
                                                id = R.id.ride_avspeed;
                                                TextView rideAvspeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (rideAvspeed != null) {
                                                    id = R.id.ride_distance;
                                                    TextView rideDistance = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (rideDistance != null) {
                                                        id = R.id.ride_fastspeed;
                                                        TextView rideFastspeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (rideFastspeed != null) {
                                                            id = R.id.ride_time;
                                                            TextView rideTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (rideTime != null) {
                                                                id = R.id.start_address;
                                                                TextView startAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (startAddress != null) {
                                                                    id = R.id.time;
                                                                    TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (time != null) {
                                                                        id = R.id.txt_jalvenor_note;
                                                                        TextView txtJalvenorNote = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (txtJalvenorNote != null) {
                                                                            id = R.id.txt_jalvenor_title;
                                                                            TextView txtJalvenorTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (txtJalvenorTitle != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root itself is cast, so a layout whose top
                                                                                // element is not a CoordinatorLayout fails here with
                                                                                // a ClassCastException rather than with the
                                                                                // missing-view message.
                                                                                return new ActivityJalveNorDetailBinding((CoordinatorLayout) view, btnGoEnd, endAddress, imgBtnBack, naviRouteBottomSheet, rideAvspeed, rideDistance, rideFastspeed, rideTime, startAddress, time, txtJalvenorNote, txtJalvenorTitle);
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
            }
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message, and itself throws Resources.NotFoundException if the id is unknown to the
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityJalveNorDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent, so the returned root gets no layout params from a
        // container and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityJalveNorDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent, when given, supply layout
        // params, but returns the inflated root itself rather than the parent, which is the view
        // bind expects.
        View inflate = layoutInflater.inflate(R.layout.activity_road_book_detail, viewGroup, false);
        // When z is true the caller must pass a non-null viewGroup, since it is dereferenced here.
        // The view is attached before bind runs, so a bind failure leaves it already added to the
        // parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stores the views without checking them; bind is the path that guarantees they are non-null
     * and come from the same tree.
     */
    public ActivityJalveNorDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnGoEnd, @NonNull TextView endAddress, @NonNull ImageButton imgBtnBack, @NonNull NestedScrollView naviRouteBottomSheet, @NonNull TextView rideAvspeed, @NonNull TextView rideDistance, @NonNull TextView rideFastspeed, @NonNull TextView rideTime, @NonNull TextView startAddress, @NonNull TextView time, @NonNull TextView txtJalvenorNote, @NonNull TextView txtJalvenorTitle) {
        this.rootView = rootView;
        this.btnGoEnd = btnGoEnd;
        this.endAddress = endAddress;
        this.imgBtnBack = imgBtnBack;
        this.naviRouteBottomSheet = naviRouteBottomSheet;
        this.rideAvspeed = rideAvspeed;
        this.rideDistance = rideDistance;
        this.rideFastspeed = rideFastspeed;
        this.rideTime = rideTime;
        this.startAddress = startAddress;
        this.time = time;
        this.txtJalvenorNote = txtJalvenorNote;
        this.txtJalvenorTitle = txtJalvenorTitle;
    }

    /**
     * Root of the inflated tree, the same object bind received and cast; getRoot returns it
     * unchanged.
     */
    public final CoordinatorLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
