/*
 * LiveData observer for the cruise map, with behaviour chosen by type. Type 0 draws each LatLng
 * array as a polygon, and type 1 draws each as a polyline. Any other type shows a non-empty string
 * as a toast. The instance remembers the shapes it drew, so each new value replaces the last set
 * instead of adding to it. Each observed LiveData therefore needs its own instance.
 */
package listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.lorranor.belvinor.aimless.MotuAimlessActivity;
import com.lorranor.belvinor.utils.MapDrawUtil;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由巡航页的数据观察：0 限行区域（面），1 限行道路（线），2 提示消息；新数据到来时先清除上一次画的
 */
public final class DeleteRecordClickListener implements Observer<Object> {
    public final MotuAimlessActivity activity;
    public final int type;
    /**
     * Holds only the shapes this instance drew: type 0 fills polygons and type 1 fills polylines.
     */
    public final List<Polygon> polygons = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();

    public DeleteRecordClickListener(MotuAimlessActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                // Shapes must be removed from the map before the list is cleared; clearing the
                // list alone would drop the references and leave the old shapes on screen.
                for (Polygon polygon : polygons) {
                    polygon.remove();
                }
                polygons.clear();
                // A null value only erases the previous shapes and draws nothing new.
                if (value != null) {
                    // Unchecked cast: the value must be a List of LatLng arrays, and each array
                    // becomes one shape.
                    for (LatLng[] area : (List<LatLng[]>) value) {
                        polygons.add(MapDrawUtil.drawPolygon(activity.aMap, area));
                    }
                }
                return;
            case 1:
                for (Polyline polyline : polylines) {
                    polyline.remove();
                }
                polylines.clear();
                if (value != null) {
                    for (LatLng[] line : (List<LatLng[]>) value) {
                        polylines.add(MapDrawUtil.drawPolyline(activity.aMap, line));
                    }
                }
                return;
            default:
                // Non-String values and empty strings produce no toast.
                if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                    ToastUtil.showToast((String) value);
                }
        }
    }
}
