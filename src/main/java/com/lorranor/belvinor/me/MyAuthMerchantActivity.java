/*
 * Shows the user's merchant certification records in a list backed by authList. On creation it
 * requests the first page, of up to 50 records, from the merchant API. loadAuthList shows a
 * loading dialog and hands the reply to MerchantCallback with tag 2. A result for request code 3
 * with RESULT_OK reloads the list.
 */
package com.lorranor.belvinor.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lorranor.module.dialog.LoadingFragmentDialog;
import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.base.ClickHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.adapter.ItemListAdapter;
import com.lorranor.api.service.IMerchantApiService;
import com.lorranor.api.user.response.UserInfoResult;

import java.util.ArrayList;

import network.ServiceLocator;
import app.db.UserDataHolder;

public class MyAuthMerchantActivity extends BaseToolbarActivity {

    public ListView listView;
    public ItemListAdapter adapter;
    public final ArrayList authList = new ArrayList<>();
    public LoadingFragmentDialog loadingDialog;
    public UserInfoResult userInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth_merchant);
        listView = (ListView)findViewById(R.id.list_view);
        findViewById(R.id.tv_continue_auth).setOnClickListener(new ClickHandler(7,this));
        setToolbarTitle("商家认证");
        // loadAuthList reads userInfo.userId, so this has to be set before the first load.
        userInfo = (UserInfoResult) UserDataHolder.userDataCache.getUserInfo();
        adapter = new ItemListAdapter(authList, 0);
        listView.setAdapter(adapter);
        loadAuthList();
    }


    public final void loadAuthList() {
        // The dialog is created once and reused on each reload.
        if(loadingDialog == null) {
            loadingDialog = new LoadingFragmentDialog();
        }
        loadingDialog.show(getSupportFragmentManager(),"getAuthMerchantList");
        ServiceLocator.retrofitClient.getApiService(IMerchantApiService.class).getAuthMerchantList(UserDataHolder.userDataCache.getToken(),userInfo.userId, 1,50).enqueue(new MerchantCallback(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; any other result keeps the current list.
        if(requestCode == 3 && resultCode == -1) {
            //加载数据
            loadAuthList();
        }
    }
}
