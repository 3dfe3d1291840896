/*
 * Each row is a list of name/point pairs. The first is the start, the last is the destination, and
 * those between become waypoints. The clicked adapter supplies the row data and its expanded flag.
 * The adapter field only picks the tracking event name, by comparing it with the fragment's start
 * and end adapters.
 */
package app.home.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.belvinor.main.ui.home.RouteSplitToAmapFragment;
import com.lorranor.belvinor.utils.ToastUtil;
import com.lorranor.ument.UmengHelper;
import helpers.ListElements;

import java.util.ArrayList;
import java.util.List;

/**
 * RouteSplitToAmapFragment 列表的子控件点击监听。
 * 点击时：标记该项 → 拼接高德 amapuri 路线规划 URI（含途经点）→ 跳转高德地图，并按所在列表上报手机端或车机版事件。
 */
public final class RouteSplitItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final RouteSplitToAmapFragment fragment;
    public final RouteSplitAdapter adapter;

    public RouteSplitItemClickListener(RouteSplitToAmapFragment fragment, RouteSplitAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter clickedAdapter, @NonNull View view, int position) {
        List<Pair<String, LatLonPoint>> segmentStrategies = (List<Pair<String, LatLonPoint>>) clickedAdapter.getItem(position);
        // A null or empty row does nothing: it is neither marked nor launched.
        if (segmentStrategies == null || segmentStrategies.isEmpty()) {
            return;
        }
        // Marking only applies to a RouteSplitAdapter; notifyItemChanged rebinds that row to
        // reflect the flag.
        if (clickedAdapter instanceof RouteSplitAdapter) {
            ((RouteSplitAdapter) clickedAdapter).expandedPositions.put(position, true);
            clickedAdapter.notifyItemChanged(position);
        }
        Pair<String, LatLonPoint> first = segmentStrategies.get(0);
        String startName = TextUtils.isEmpty(first.first) ? "起点" : first.first;
        LatLonPoint start = first.second;

        // A missing start point aborts the launch; the toast is only shown while the fragment is
        // attached and has a context.
        if (start == null) {
            if (fragment.isAdded() && fragment.getContext() != null) {
                ToastUtil.showErrorToast("起点坐标错误");
            }
            return;
        }
        double sLat = start.getLatitude();
        double sLng = start.getLongitude();
        // 取列表最后一项作为终点
        Pair<String, LatLonPoint> last = (Pair<String, LatLonPoint>) ListElements.fromEnd(1, segmentStrategies);
        // An empty destination name becomes the end label on the adapter's last row and a waypoint
        // label on earlier rows. With 3 rows, for example, position 2 gets the end label and
        // position 0 gets the waypoint label.
        String destName = TextUtils.isEmpty(last.first) ? (position == clickedAdapter.getItemCount() - 1 ? "终点" : "分段导航-途经点") : last.first;
        LatLonPoint dest = last.second;
        if (dest == null) {
            if (fragment.isAdded() && fragment.getContext() != null) {
                ToastUtil.showErrorToast("终点坐标错误");
            }
            return;
        }
        double dLat = dest.getLatitude();
        double dLng = dest.getLongitude();
        List<LatLonPoint> wayPoints = new ArrayList<>();
        List<String> wayPointNames = new ArrayList<>();
        // Rows of one or two pairs have no waypoints. Middle pairs with null points are skipped,
        // and the fallback name counts kept points only. For 5 pairs where index 2 is null and
        // index 3 is unnamed, index 3 becomes waypoint 2. Only null names are replaced; empty
        // names pass through.
        if (segmentStrategies.size() > 2) {
            for (int i = 1; i < segmentStrategies.size() - 1; i++) {
                Pair<String, LatLonPoint> item = segmentStrategies.get(i);
                if (item.second != null) {
                    wayPoints.add(item.second);
                    wayPointNames.add(item.first != null ? item.first : "途经点" + wayPoints.size());
                }
            }
        }
        StringBuilder uriBuilder = new StringBuilder("amapuri://route/plan/?slat=");
        // Coordinates go in as plain doubles; only the names are URI-encoded.
        uriBuilder.append(sLat).append("&slon=").append(sLng).append("&sname=").append(Uri.encode(startName)).append("&dlat=").append(dLat).append("&dlon=").append(dLng).append("&dname=").append(Uri.encode(destName)).append("&dev=0&t=0");
        if (!wayPoints.isEmpty()) {
            uriBuilder.append("&vian=").append(wayPoints.size());
            StringBuilder viaLons = new StringBuilder();
            StringBuilder viaLats = new StringBuilder();
            StringBuilder viaNames = new StringBuilder();
            // Each name is encoded before joining, so a "|" inside a name becomes %7C and only the
            // separators stay literal. Two waypoints give vian=2 and vialons in the form
            // lon1|lon2.
            for (int i = 0; i < wayPoints.size(); i++) {
                viaLons.append(wayPoints.get(i).getLongitude());
                viaLats.append(wayPoints.get(i).getLatitude());
                viaNames.append(Uri.encode(wayPointNames.get(i)));
                if (i < wayPoints.size() - 1) {
                    viaLons.append("|");
                    viaLats.append("|");
                    viaNames.append("|");
                }
            }
            uriBuilder.append("&vialons=").append(viaLons.toString()).append("&vialats=").append(viaLats.toString()).append("&vianames=").append(viaNames.toString());
        }
        // Any exception while launching, such as no app handling the scheme, shows the install
        // hint; the event is tracked only after startActivity returns.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(uriBuilder.toString()));
            fragment.startActivity(intent);
            UmengHelper.trackEvent(fragment.requireContext(),
                    adapter == fragment.startAdapter ? "Cleck_GaodeMapPhone" :
                            adapter == fragment.endAdapter ? "Cleck_GaodeMapCarplay" : null);
        } catch (Exception e) {
            ToastUtil.showErrorToast("启动失败，请确认是否安装<高德地图App>");
        }
    }
}
