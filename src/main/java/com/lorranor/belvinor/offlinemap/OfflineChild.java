/*
 * One row of the offline-map lists (offlinemap_child): a city's name, size and download progress.
 * Its remove button asks to delete the city's map; a long press offers delete or update. Both act
 * through OfflineClickListener on offlineMapManager.
 */
package com.lorranor.belvinor.offlinemap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.OfflinemapChildBinding;

import app.offline.OfflineClickListener;

/**
 * Owns one row view, inflated once in the constructor, together with the city last bound to it;
 * bindCity refreshes the texts for reuse.
 */
public class OfflineChild implements View.OnClickListener, View.OnLongClickListener {
    public final Context context;
    public final OfflineMapManager offlineMapManager;
    public final View rootView;
    public boolean isProvince;
    /**
     * Replaced by each click or long press with the dialog just shown.
     */
    public Dialog dialog;
    /**
     * Null until bindCity runs, and both click handlers read it, so a row must be bound before it
     * can be clicked.
     */
    public OfflineMapCity mapCity;

    public OfflineChild(Context context, OfflineMapManager offlineMapManager) {
        this.context = context;
        this.offlineMapManager = offlineMapManager;
        rootView = OfflinemapChildBinding.inflate(LayoutInflater.from(context)).getRoot();
        rootView.findViewById(R.id.btn_remove).setOnClickListener(this);
        rootView.setOnLongClickListener(this);
    }

    public final void bindCity(OfflineMapCity city) {
        mapCity = city;
        ((TextView) rootView.findViewById(R.id.name)).setText(city.getCity());
        ((TextView) rootView.findViewById(R.id.name_size)).setText(String.format("%.2f M", city.getSize() / 1024f / 1024f));
        ((TextView) rootView.findViewById(R.id.download_progress_status)).setText(city.getcompleteCode() + "%");
    }

    @Override
    public final void onClick(View v) {
        dialog = new AlertDialog.Builder(context).setMessage("删除" + mapCity.getCity() + "离线地图？")
                .setPositiveButton("确定", new OfflineClickListener(this, mapCity.getCity(), 0))
                .setNegativeButton("取消", null).show();
    }

    @Override
    public final boolean onLongClick(View v) {
        dialog = new AlertDialog.Builder(context).setTitle(mapCity.getCity())
                .setItems(new String[]{"删除", "检查更新"}, new OfflineClickListener(this, mapCity.getCity(), 1)).show();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
