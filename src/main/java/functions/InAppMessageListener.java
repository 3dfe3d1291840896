/*
 * Serves two separate callbacks: an RxJava BiFunction that merges two pairs into one array, and an
 * in-app message close callback that does nothing.
 */
package functions;

import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * 1. 收藏路线：合并起点、终点的 [城市编码, 名称]，得到 [起点城市, 起点名称, 终点城市, 终点名称]；
 * 2. 首页友盟卡片消息的关闭回调（关闭后无需处理）。
 */
public final class InAppMessageListener implements BiFunction<String[], String[], String[]>, IUmengInAppMsgCloseCallback {
    @Override
    public final String[] apply(String[] start, String[] end) {
        // Example: ["c1","n1"] and ["c2","n2"] give ["c1","n1","c2","n2"]; an array shorter than
        // two throws ArrayIndexOutOfBoundsException.
        return new String[]{start[0], start[1], end[0], end[1]};
    }

    @Override
    public final void onClose() {
    }
}
