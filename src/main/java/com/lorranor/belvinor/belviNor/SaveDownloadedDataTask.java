/*
 * Saves one downloaded file on a background thread, branching on its type. Type 1 text has its
 * whitespace removed and is stored in MMKV along with its version. The handler's cached entity is
 * then dropped, and a refresh is posted to the main thread. Type 2 text is parsed with Gson into
 * CityPolicy rows and inserted through the app database's city policy DAO, and only then is its
 * version recorded. Any other type matches no case and is ignored.
 */
package com.lorranor.belvinor.belviNor;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.lorranor.db.AppDatabase;
import com.lorranor.db.belvinor.BelviNorDataHandler;
import com.lorranor.db.belvinor.BelviNorDataHolder;
import com.lorranor.db.policy.model.CityPolicy;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 后台数据保存任务。
 * 这是一个 {@link Runnable} 类，它的唯一职责是将从网络下载到的数据持久化到本地。
 */
public final class SaveDownloadedDataTask implements Runnable {
    // 对 OssDownloadCallback 的引用，以便访问其持有的 BelviNorViewModel 实例。
    public final OssDownloadCallback callback;
    // 从网络获取到的实际数据内容。
    public final String json;
    // 数据的类型：1 为地图限行数据，2 为城市限行政策。
    public final int type;
    // 从下载回调中传入的数据版本号。
    public final String version;

    /**
     * The argument order puts type before json, and OssDownloadCallback passes its values in this
     * same order.
     */
    public SaveDownloadedDataTask(OssDownloadCallback callback, int type, String json, String version) {
        this.callback = callback;
        this.type = type;
        this.json = json;
        this.version = version;
    }

    @Override
    public void run() {
        // 根据数据类型分别保存。
        final BelviNorViewModel belviNorViewModel = (BelviNorViewModel) this.callback.viewModel;
        final int type = this.type;
        final String json = this.json;
        final String version = this.version;
        switch (type) {
            // 如果是地图限行数据
            case 1:
                BelviNorDataHandler belviNorDataHandler = BelviNorDataHolder.handler;
                // 去除所有空白字符、换行符、制表符和回车符。
                final String motujson = json == null ? "" : Pattern.compile("\\s*|\t|\r|\n").matcher(json).replaceAll("");
                MMKV mmkv = belviNorDataHandler.mmkv;
                // Empty or null text keeps the JSON already stored, but the version on the next
                // line is written in every case.
                if (!TextUtils.isEmpty(motujson)) {
                    mmkv.encode("MOTU_DATA_JSON", motujson);
                }
                mmkv.encode("MOTU_DATA_VERSION", version);
                belviNorDataHandler.entityCache = null;
                XLog.e("地图限行数据有新版本 +=++++=============>> " + "已经成功下载，刷新地图>> ");
                // 切换到主线程刷新地图。
                AndroidSchedulers.mainThread().scheduleDirect(new androidx.constraintlayout.helper.widget.a_2(8, belviNorViewModel));
                break;
            // 如果是城市限行数据
            case 2:
                // Any exception, including a Gson syntax error on malformed text, is caught and
                // ignored, so the version is not recorded.
                try {
                    // 使用 `TypeToken` 来正确解析 List<CityPolicy> 这种泛型集合
                    final Type listType = new CityPolicyListType().getType();

                    List<CityPolicy> cityPolicies = new Gson().fromJson(json, listType);
                    // 如果解析结果不为空，则将数据存入数据库。
                    if (cityPolicies != null && !cityPolicies.isEmpty()) {
                        // The version is written only after insertAll returns, so a failed insert
                        // leaves the old version in place.
                        AppDatabase.getDatabase(belviNorViewModel.getApplication()).cityPolicyDao().insertAll(cityPolicies);
                        BelviNorDataHolder.handler.mmkv.encode("CITY_POLICY_VERSION", version);
                    }
                } catch (Exception ignored) {
                    // 解析失败时忽略。
                }
                break;
        }
    }

}
