// Stand-in for com.amap.api.maps.AMap of the AMap map SDK (a renderer, so a plain stand-in): keeps the camera,
// overlays, settings and listeners the code sets, draws the overlays on its view and calls the code's callbacks
// (map loaded, camera change, clicks, marker click, screenshot, my location).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Overlays;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AMap implements Overlays {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    /** Text labels are drawn at this z-index (AMap's default). */
    private static final int MAP_TEXT_Z_INDEX = 2;
    private static final int BACKGROUND = 0xFFF2EFE9;

    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMapTouchListener { void onTouch(MotionEvent event); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final ViewGroup host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();

    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private Point pointToCenter;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean loaded;

    private OnMapLoadedListener onMapLoadedListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    private LocationSource locationSource;
    private AMapLocationClient ownLocationClient;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean centredOnce;
    private Location myLocation;

    private Marker infoWindowMarker;
    private View infoWindowView;

    /** Made by the map views (MapView, TextureMapView, the navigation view) that show it. */
    public AMap(ViewGroup host) {
        this.host = host;
        MapsInitializer.setContext(host.getContext());
    }

    // ------------------------------------------------------------------ camera

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        int w = width(), h = height();
        Point c = pointToCenter != null ? pointToCenter : new Point(w / 2, h / 2);
        return new Projection(camera, c.x, c.y);
    }

    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    /**
     * The change is applied at once and durationMs is ignored, unlike AMap, which animates over
     * that time. The callback gets onFinish on the next main-loop turn and never gets onCancel.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    private void applyCamera(CameraUpdate update, CancelableCallback callback) {
        if (update == null) return;
        camera = update.apply(camera, width(), height());
        changed();
        final CameraPosition now = camera;
        main.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(now);
                onCameraChangeListener.onCameraChangeFinish(now);
            }
            if (callback != null) callback.onFinish();
        });
    }

    private int width() {
        int w = host.getWidth();
        return w > 0 ? w : host.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = host.getHeight();
        return h > 0 ? h : host.getResources().getDisplayMetrics().heightPixels;
    }

    // ------------------------------------------------------------------ overlays

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        overlays.add(line);
        changed();
        return line;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        overlays.add(polygon);
        changed();
        return polygon;
    }

    /** Every marker on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Markers outside the view are returned too, while AMap returns only the markers in the
        // visible area.
        List<Marker> out = new ArrayList<>();
        for (Object o : overlays) if (o instanceof Marker) out.add((Marker) o);
        return out;
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        for (Object o : new ArrayList<>(overlays)) {
            if (o instanceof Marker) ((Marker) o).remove();
            else if (o instanceof Polyline) ((Polyline) o).remove();
            else if (o instanceof Polygon) ((Polygon) o).remove();
        }
        overlays.clear();
        if (!isKeepMyLocationOverlay) myLocation = null;
        changed();
    }

    @Override
    public void removeOverlay(Object overlay) {
        if (overlay == infoWindowMarker) hideInfoWindow(infoWindowMarker);
        overlays.remove(overlay);
        changed();
    }

    @Override
    public void toTop(Object overlay) {
        if (overlays.remove(overlay)) overlays.add(overlay);
        changed();
    }

    @Override
    public void changed() {
        host.postInvalidate();
    }

    @Override
    public Point toScreen(LatLng latLng) {
        return getProjection().toScreenLocation(latLng);
    }

    @Override
    public LatLng fromScreen(Point point) {
        return getProjection().fromScreenLocation(point);
    }

    public int getMapTextZIndex() { return MAP_TEXT_Z_INDEX; }

    // ------------------------------------------------------------------ info window

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    @Override
    public boolean showInfoWindow(Marker marker) {
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view == null && marker.getTitle() == null) return false;
        if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.hideInfoWindow();
        if (infoWindowView != null) host.removeView(infoWindowView);
        infoWindowMarker = marker;
        infoWindowView = view;
        // With no adapter view, nothing is drawn here even when the marker has a title, yet the
        // method still returns true. AMap shows its default window with the title and snippet.
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
        return true;
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != infoWindowMarker) return;
        if (infoWindowView != null) host.removeView(infoWindowView);
        infoWindowView = null;
        infoWindowMarker = null;
    }

    /** Puts the info window view above its marker. */
    void placeInfoWindow() {
        if (infoWindowView == null || infoWindowMarker == null) return;
        Point p = markerPoint(infoWindowMarker);
        BitmapDescriptor icon = infoWindowMarker.getOptions().getIcon();
        int iconH = icon == null ? 0 : icon.getHeight();
        infoWindowView.setTranslationX(p.x - infoWindowView.getWidth() / 2f);
        infoWindowView.setTranslationY(p.y - iconH * infoWindowMarker.getOptions().getAnchorV() - infoWindowView.getHeight());
    }

    // ------------------------------------------------------------------ settings

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() { return mapType; }

    /**
     * Ignored in this stub, while AMap turns its real-time traffic layer on or off with it.
     */
    public void setTrafficEnabled(boolean enabled) { }

    public void setConstructingRoadEnable(boolean enabled) { }

    /** The approval number of the map data; this stand-in shows no map data, so there is none. */
    public String getMapContentApprovalNumber() { return ""; }

    // ------------------------------------------------------------------ listeners

    public void setOnMapLoadedListener(OnMapLoadedListener l) { onMapLoadedListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { onMapClickListener = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { onMapLongClickListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { onMapTouchListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { onMarkerClickListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { onCameraChangeListener = l; }

    /** Called by the view once it is created and shown: the map counts as loaded then. */
    void loaded() {
        if (loaded) return;
        loaded = true;
        if (onMapLoadedListener != null) onMapLoadedListener.onMapLoaded();
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        if (listener == null) return;
        main.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, host.getWidth()), Math.max(1, host.getHeight()), Bitmap.Config.ARGB_8888);
            host.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, loaded ? 1 : 0);
        });
    }

    // ------------------------------------------------------------------ my location

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) stopMyLocation();
        locationSource = source;
        if (myLocationEnabled) startMyLocation();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
        changed();
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled) startMyLocation();
        else stopMyLocation();
    }

    private final LocationSource.OnLocationChangedListener myLocationListener = this::onMyLocation;

    private void startMyLocation() {
        centredOnce = false;
        if (locationSource != null) {
            locationSource.activate(myLocationListener);
            return;
        }
        // without a location source the map locates itself, as AMap does
        try {
            Context context = host.getContext().getApplicationContext();
            ownLocationClient = new AMapLocationClient(context == null ? host.getContext() : context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            ownLocationClient.setLocationOption(option);
            ownLocationClient.setLocationListener(this::onMyLocation);
            ownLocationClient.startLocation();
        } catch (Exception e) {
            ownLocationClient = null;
        }
    }

    private void stopMyLocation() {
        if (locationSource != null) locationSource.deactivate();
        if (ownLocationClient != null) {
            ownLocationClient.stopLocation();
            ownLocationClient.onDestroy();
            ownLocationClient = null;
        }
    }

    private void onMyLocation(Location location) {
        if (!myLocationEnabled || location == null) return;
        if (location instanceof AMapLocation && ((AMapLocation) location).getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;
        myLocation = location;
        LatLng at = new LatLng(location.getLatitude(), location.getLongitude());
        int type = myLocationStyle.getMyLocationType();
        // The rotate types only follow the location here and keep the bearing, while AMap turns
        // the map or the icon with the device's direction.
        boolean follow = type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (follow || type == MyLocationStyle.LOCATION_TYPE_LOCATE && !centredOnce) {
            centredOnce = true;
            camera = new CameraPosition(at, camera.zoom, camera.tilt, camera.bearing);
        }
        changed();
    }

    void destroy() {
        if (myLocationEnabled) stopMyLocation();
        myLocationEnabled = false;
    }

    // ------------------------------------------------------------------ touch

    /** Every touch goes to the code's touch listener first. */
    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) onMapTouchListener.onTouch(event);
    }

    /** A tap: the topmost clickable marker under it, else a map click. */
    void onTap(float x, float y) {
        Marker hit = markerAt(x, y);
        if (hit != null) {
            boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hit);
            if (!consumed) hit.showInfoWindow();
            return;
        }
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromScreen(new Point((int) x, (int) y)));
    }

    void onLongPress(float x, float y) {
        if (onMapLongClickListener != null) onMapLongClickListener.onMapLongClick(fromScreen(new Point((int) x, (int) y)));
    }

    /** A drag of the map by (dx, dy) pixels moves the camera the other way. */
    void onScroll(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) return;
        Point c = toScreen(camera.target);
        c.offset(Math.round(dx), Math.round(dy));
        camera = new CameraPosition(fromScreen(c), camera.zoom, camera.tilt, camera.bearing);
        changed();
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(camera);
    }

    void onScrollEnd() {
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChangeFinish(camera);
    }

    private Marker markerAt(float x, float y) {
        float slop = 24 * host.getResources().getDisplayMetrics().density;
        List<Marker> markers = sortedMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || !m.isClickable()) continue;
            Point p = markerPoint(m);
            BitmapDescriptor icon = m.getOptions().getIcon();
            int w = icon == null ? 0 : icon.getWidth(), h = icon == null ? 0 : icon.getHeight();
            float left = p.x - w * m.getOptions().getAnchorU(), top = p.y - h * m.getOptions().getAnchorV();
            boolean inIcon = w > 0 && x >= left && x <= left + w && y >= top && y <= top + h;
            if (inIcon || Math.hypot(x - p.x, y - p.y) <= slop) return m;
        }
        return null;
    }

    private Point markerPoint(Marker m) {
        Point pinned = m.getPixelPosition();
        if (pinned != null) return new Point(pinned);
        LatLng at = m.getPosition();
        return at == null ? new Point(-10000, -10000) : toScreen(at);
    }

    private List<Marker> sortedMarkers() {
        List<Marker> markers = getMapScreenMarkers();
        markers.sort(Comparator.comparingDouble(Marker::getZIndex));
        return markers;
    }

    // ------------------------------------------------------------------ drawing

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws the map: a plain ground, then polygons, polylines, my location and markers. */
    void draw(Canvas canvas) {
        // Only the night type changes the look here, as a darker ground. The other types all get
        // the same plain ground, while AMap shows satellite, navigation or bus map tiles for them.
        canvas.drawColor(mapType == MAP_TYPE_NIGHT ? 0xFF1E2630 : BACKGROUND);
        // Polygons and polylines are drawn in list order, as set by adding or toTop, not by their
        // z-index as in AMap.
        for (Object o : new ArrayList<>(overlays)) {
            if (o instanceof Polygon && ((Polygon) o).isVisible()) drawPolygon(canvas, ((Polygon) o).getOptions());
        }
        for (Object o : new ArrayList<>(overlays)) {
            if (o instanceof Polyline && ((Polyline) o).isVisible()) drawPolyline(canvas, ((Polyline) o).getOptions());
        }
        // Only the icon or a blue dot is drawn, without the accuracy circle that AMap draws around
        // the location.
        if (myLocation != null && myLocationStyle.isMyLocationShowing()) {
            Point p = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            BitmapDescriptor icon = myLocationStyle.getMyLocationIcon();
            if (icon != null && icon.getBitmap() != null) {
                drawInView(canvas, icon.getBitmap(), p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                canvas.drawCircle(p.x, p.y, 8 * host.getResources().getDisplayMetrics().density, paint);
            }
        }
        for (Marker m : sortedMarkers()) {
            if (!m.isVisible()) continue;
            Point p = markerPoint(m);
            BitmapDescriptor icon = m.getOptions().getIcon();
            if (icon != null && icon.getBitmap() != null) {
                drawInView(canvas, icon.getBitmap(), p.x - icon.getWidth() * m.getOptions().getAnchorU(),
                        p.y - icon.getHeight() * m.getOptions().getAnchorV());
            } else {
                // A marker without an icon bitmap gets a red dot here, while AMap uses its default
                // pin image.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y, 6 * host.getResources().getDisplayMetrics().density, paint);
            }
        }
        placeInfoWindow();
    }

    /** Draws the bitmap at (left, top) when some of it falls inside the view. */
    private void drawInView(Canvas canvas, Bitmap bitmap, float left, float top) {
        if (left < host.getWidth() && top < host.getHeight() && left + bitmap.getWidth() > 0 && top + bitmap.getHeight() > 0) {
            canvas.drawBitmap(bitmap, left, top, null);
        }
    }

    private void drawPolyline(Canvas canvas, PolylineOptions o) {
        Path path = path(o.getPoints(), false);
        if (path == null) return;
        // Only width and colour are used here, while AMap also honours line options such as dotted
        // lines and textures.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(o.getWidth());
        paint.setColor(o.getColor());
        canvas.drawPath(path, paint);
    }

    private void drawPolygon(Canvas canvas, PolygonOptions o) {
        Path path = path(o.getPoints(), true);
        if (path == null) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(o.getFillColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(o.getStrokeWidth());
        paint.setColor(o.getStrokeColor());
        canvas.drawPath(path, paint);
    }

    private Path path(List<LatLng> points, boolean close) {
        if (points.size() < 2) return null;
        Projection projection = getProjection();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }
}
