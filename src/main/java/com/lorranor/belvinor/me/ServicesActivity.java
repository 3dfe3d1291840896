/*
 * Loads the merchant service types from the API and shows them in an ItemListAdapter, where each
 * row can be toggled. MerchantCallback with tag 4 handles the reply while a loading dialog is
 * shown. ClickHandler with tag 9 handles the toolbar save button.
 */
package com.lorranor.belvinor.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.base.ClickHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.adapter.ItemListAdapter;
import com.lorranor.belvinor.poi.entity.ServiceBean;
import com.lorranor.api.service.IMerchantApiService;

import java.util.ArrayList;

import network.ServiceLocator;
import app.db.UserDataHolder;

public class ServicesActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener {

    public ItemListAdapter adapter;
    public ListView listView;
    public final ArrayList<ServiceBean> services = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public LoadingFragmentDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        listView = (ListView)findViewById(R.id.list_view);
        setToolbarTitle(getString(R.string.support_service));
        setRightButtonText("保存");
        rightButton.setTextColor(0xffffffff);
        adapter = new ItemListAdapter(services, 2);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        rightButton.setOnClickListener(new ClickHandler(9,this));

        //加载服务类型
        if(loadingDialog == null) {
            loadingDialog = new LoadingFragmentDialog();
        }
        loadingDialog.show(getSupportFragmentManager(),"loadService");
        ServiceLocator.retrofitClient.getApiService(IMerchantApiService.class).getMerchantServices(UserDataHolder.userDataCache.getToken()).enqueue(new MerchantCallback(this, 4));
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping flips the row's selected flag, with no limit on how many rows are chosen. The
        // adapter redraw then shows the new state.
        ServiceBean service = (ServiceBean)adapter.items.get(position);
        service.selected = !service.selected;
        adapter.notifyDataSetChanged();
    }

}
