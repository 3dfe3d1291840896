package com.lorranor.belvinor.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.Base.ClickHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.adapter.ItemListAdapter;
import com.lorranor.belvinor.me.bean.MerchantService;
import com.lorranor.belvinor.retrofit.RetrofitClient;
import com.lorranor.belvinor.user.UserManager;

import java.util.ArrayList;

public class ServicesActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener {

    public ItemListAdapter adapter;
    public ListView listView;
    public final ArrayList<MerchantService> services = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public LoadingFragmentDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        listView = (ListView)findViewById(R.id.list_view);
        setTitleText(getString(R.string.support_service));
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
        RetrofitClient.getInstance().getApiService().getMerchantServices(UserManager.getInstance().getToken()).enqueue(new MerchantCallback(this, 4));
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MerchantService service = (MerchantService)adapter.items.get(position);
        service.selected = !service.selected;
        adapter.notifyDataSetChanged();
    }

}
