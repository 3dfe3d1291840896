/*
 * Shows one road book on a map, looked up by the "id" intent extra. initMap takes the map fragment
 * from the layout and turns its clicks off. loadJalveNor fetches the detail off the main thread
 * and hands the result to a consumer tied to the view model. Observers then push messages, detail
 * data and menu visibility back to this screen. The delete item is shown and enabled only while
 * menuVisibleLiveData holds true, and it opens a confirmation dialog.
 */
package com.lorranor.belvinor.locus.jalvenor;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.lorranor.api.locus.body.RoadBody;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.ActivityJalveNorDetailBinding;
import com.lorranor.belvinor.locus.DialogDismissListener;
import com.lorranor.belvinor.locus.LocusDeleteListener;
import com.lorranor.belvinor.belviNor.BelviNorFragment;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class JalveNorDetailActivity extends BaseMvvmActivity<ActivityJalveNorDetailBinding, JalveNorViewModel> {

    public AMap aMap;
    public ArrayList pointList;
    public LatLngBounds.Builder boundsBuilder;
    /**
     * The menu last passed to onCreateOptionsMenu or onPrepareOptionsMenu; null until the options
     * menu is first created.
     */
    public Menu menu;
    public BelviNorFragment belviNorFragment;

    @Override
    public void hideKeyboard(View view) {
        com.czhj.sdk.common.utils.a.a(view);
    }

    @Override
    public final void initMap() {
        // The layout must contain this fragment; a null result would throw on the next line.
        belviNorFragment = (BelviNorFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bannedMap);
        belviNorFragment.clickEnabled = false;
        belviNorFragment.applyMapSettings();
        aMap = belviNorFragment.aMap;

        belviNorFragment.mapListener = new JalveNorMapListener(this);
    }

    @Override
    public final void loadJalveNor() {
        // Null when the extra is absent; it is passed to RoadBody unchanged.
        String stringExtra = getIntent().getStringExtra("id");
        JalveNorRepository model = viewModel.model;
        RoadBody body = new RoadBody(stringExtra);
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the consumer always runs on the main thread.
        model.apiService.getRoadDetail(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JalveNorDetailConsumer(viewModel, 0));
    }

    @Override
    public final void observeViewModel() {
        viewModel.toastLiveData.observe(this, new JalveNorMessageObserver(this));
        viewModel.detailLiveData.observe(this, new JalveNorObserver(this, 0));
        viewModel.menuVisibleLiveData.observe(this, new JalveNorObserver(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示：");
            builder.setMessage("确认删除？");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new LocusDeleteListener(this, 1));
            builder.setNegativeButton("取消", new DialogDismissListener(1));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // With no value the items keep their inflated state. Otherwise every item's visibility and
        // enabled state follow the Boolean, so false hides and disables delete.
        if (viewModel.menuVisibleLiveData.getValue() != null)
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible((Boolean) viewModel.menuVisibleLiveData.getValue());
                menu.getItem(i).setEnabled((Boolean) viewModel.menuVisibleLiveData.getValue());
            }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showKeyboard(View view) {
        com.czhj.sdk.common.utils.a.b(view);
    }

    @Override
    public void toggleSoftInput(View view) {
        com.czhj.sdk.common.utils.a.c(view);
    }
}
