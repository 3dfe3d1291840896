/*
 * Reacts to a loaded track summary by placing start and end markers on the map, starting one
 * reverse-geocode lookup per endpoint and showing the start time. Each lookup replies through
 * StartAddressListener or EndAddressListener, which reach the binding through this observer's
 * activity field. The lookups are asynchronous, so the address labels fill in after this method
 * returns and may arrive in either order.
 */
package app.trackdetail;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.lorranor.api.track.response.AmapTrackResponseResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;
import com.lorranor.belvinor.utils.DateUtils;

public final class TrackBeanObserver implements Observer {
    public final AmapTrackDetailActivity activity;

    public TrackBeanObserver(AmapTrackDetailActivity amapTrackDetailActivity) {
        this.activity = amapTrackDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AmapTrackResponseResult.TracksBean tracksBean = (AmapTrackResponseResult.TracksBean) obj;
        AmapTrackDetailActivity amapTrackDetailActivity = this.activity;
        // A null track changes nothing on the screen.
        if (tracksBean != null) {
            try {
                // locations are "longitude,latitude"
                LatLng latLng = null;
                // A missing point or empty location gives null, which skips that endpoint's marker
                // and lookup; "116.4,39.9" becomes latitude 39.9, longitude 116.4.
                LatLng latLng2 = (tracksBean.getStartPoint() == null || TextUtils.isEmpty(tracksBean.getStartPoint().getLocation())) ? null : new LatLng(Double.parseDouble(tracksBean.getStartPoint().getLocation().split(",")[1]), Double.parseDouble(tracksBean.getStartPoint().getLocation().split(",")[0]));
                if (tracksBean.getEndPoint() != null && !TextUtils.isEmpty(tracksBean.getEndPoint().getLocation())) {
                    latLng = new LatLng(Double.parseDouble(tracksBean.getEndPoint().getLocation().split(",")[1]), Double.parseDouble(tracksBean.getEndPoint().getLocation().split(",")[0]));
                }
                if (latLng2 != null) {
                    amapTrackDetailActivity.map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_start)).position(latLng2));
                    // Each endpoint gets its own GeocodeSearch so its reply reaches its own
                    // listener; the query searches within 100 metres of the point in the
                    // "autonavi" coordinate system.
                    GeocodeSearch geocodeSearch = new GeocodeSearch(amapTrackDetailActivity);
                    geocodeSearch.setOnGeocodeSearchListener(new StartAddressListener(this));
                    geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng2.latitude, latLng2.longitude), 100.0f, "autonavi"));
                }
                if (latLng != null) {
                    amapTrackDetailActivity.map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_end)).position(latLng));
                    GeocodeSearch geocodeSearch2 = new GeocodeSearch(amapTrackDetailActivity);
                    geocodeSearch2.setOnGeocodeSearchListener(new EndAddressListener(this));
                    geocodeSearch2.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 100.0f, "autonavi"));
                }
            } catch (AMapException e) {
                e.printStackTrace();
            }
            // The start time only needs a start point, not a usable location, and is shown to the
            // second.
            if (tracksBean.getStartPoint() != null) {
                int i = AmapTrackDetailActivity.DEFAULT_FLAG;
                ((ActivityLocusRunDetailBinding) amapTrackDetailActivity.binding).time.setText(DateUtils.formatDate(tracksBean.getStartPoint().getLocatetime(), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }
}
