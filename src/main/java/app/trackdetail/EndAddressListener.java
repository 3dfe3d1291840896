/*
 * Fills the end-address label of the track detail screen from the asynchronous reverse-geocode
 * reply that TrackBeanObserver starts for the track's end point; the forward-geocode callback does
 * nothing.
 */
package app.trackdetail;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorranor.belvinor.databinding.ActivityLocusRunDetailBinding;
import com.lorranor.belvinor.track.amapTrack.AmapTrackDetailActivity;

public final class EndAddressListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final TrackBeanObserver parent;

    public EndAddressListener(TrackBeanObserver trackBeanObserver) {
        this.parent = trackBeanObserver;
    }

    @Override
    public final void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A result code other than 1000 leaves the label untouched, so a failed lookup shows no
        // end address.
        if (1000 == i) {
            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // drop everything up to and including the city
            int indexOf = formatAddress.indexOf("市");
            int i2 = AmapTrackDetailActivity.DEFAULT_FLAG;
            // Only the text after the first 市 is kept, so "X市Y路" shows as "Y路"; with no 市 the
            // whole formatted address is shown.
            TrackBeanObserver trackBeanObserver = this.parent;
            ((ActivityLocusRunDetailBinding) trackBeanObserver.activity.binding).endAddress.setText("终点：" + (indexOf == -1 ? formatAddress : formatAddress.substring(indexOf + 1)));
        }
    }
}
