package com.lorranor.belvinor.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.Base.ClickHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.adapter.ItemListAdapter;
import com.lorranor.belvinor.retrofit.RetrofitClient;
import com.lorranor.belvinor.user.UserManager;
import com.lorranor.belvinor.user.entity.UserInfo;

import java.util.ArrayList;

public class MyAuthMerchantActivity extends BaseToolbarActivity {

    public ListView listView;
    public ItemListAdapter adapter;
    public final ArrayList authList = new ArrayList<>();
    public LoadingFragmentDialog loadingDialog;
    public UserInfo userInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth_merchant);
        listView = (ListView)findViewById(R.id.list_view);
        findViewById(R.id.tv_continue_auth).setOnClickListener(new ClickHandler(7,this));
        setTitleText("商家认证");
        userInfo = UserManager.getInstance().getUserInfo();
        adapter = new ItemListAdapter(authList, 0);
        listView.setAdapter(adapter);
        loadAuthList();
    }


    public final void loadAuthList() {
        if(loadingDialog == null) {
            loadingDialog = new LoadingFragmentDialog();
        }
        loadingDialog.show(getSupportFragmentManager(),"getAuthMerchantList");
        RetrofitClient.getInstance().getApiService().getAuthMerchantList(UserManager.getInstance().getToken(),userInfo.userId, 1,50).enqueue(new MerchantCallback(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 3 && resultCode == -1) {
            //加载数据
            loadAuthList();
        }
    }
}
