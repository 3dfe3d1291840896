/*
 * Lists motor brands fetched from the merchant API through BrandListAdapter and lets the user
 * toggle selections. An index SideBar on the screen reports letter changes to a separate listener.
 * The isSingle extra switches on single-choice mode, where selectedPosition tracks the one chosen
 * row. ClickHandler with tag 6 handles the toolbar confirm button, and MerchantCallback with tag 1
 * handles the brand list reply.
 */
package com.lorranor.belvinor.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorranor.belvinor.base.BaseToolbarActivity;
import com.lorranor.belvinor.base.ClickHandler;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.me.adapter.BrandListAdapter;
import com.lorranor.belvinor.poi.entity.BrandBean;
import com.lorranor.api.service.IMerchantApiService;
import com.lorranor.belvinor.view.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ServiceLocator;
import app.db.UserDataHolder;

public class MotorBrandActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener{

    public static final int DEFAULT_INDEX = 0;

    public BrandListAdapter adapter;
    public final HashMap<String,Object> brandMap = new HashMap<>();
    public final ArrayList<BrandBean> brandList = new ArrayList<>();
    public ListView listView;

    //单选设置
    public boolean singleChoice = false;
    /**
     * Index of the selected row in single-choice mode; -1 means no row is selected.
     */
    public int selectedPosition = -1;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_brand);
        listView = (ListView)findViewById(R.id.list_view);
        singleChoice = getIntent().getBooleanExtra("isSingle",false);

        setToolbarTitle(getString(R.string.support_service));
        setRightButtonText(getString(R.string.confirm));

        adapter = new BrandListAdapter(0, getBaseContext(), brandList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        rightButton.setTextColor(0xffffffff);
        rightButton.setOnClickListener(new ClickHandler(6,this));

        SideBar sideBar = (SideBar) findViewById(R.id.side_bar);
        sideBar.setTextView((TextView) findViewById(R.id.tv_dialog));
        sideBar.setOnTouchingLetterChangedListener(new com.amap.api.col.s.a(11, this));

        //加载所有品牌
        ServiceLocator.retrofitClient.getApiService(IMerchantApiService.class).getMotorBrands(UserDataHolder.userDataCache.getToken()).enqueue(new MerchantCallback(this, 1));

    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrandBean item = (BrandBean) adapter.items.get(position);
        // Tapping toggles the row, and in single mode the previous choice is cleared. For example,
        // tapping row 2 and then row 5 deselects row 2 and sets selectedPosition to 5. Tapping row
        // 5 again deselects it and resets selectedPosition to -1.
        item.selected = !item.selected;
        if(singleChoice) {
            if(selectedPosition >= 0 && selectedPosition != position) {
                BrandBean selectedItem = (BrandBean) adapter.items.get(selectedPosition);
                selectedItem.selected = false;
            }
            if(item.selected) {
                selectedPosition = position;
            }else {
                selectedPosition = -1;
            }
        }
        // Redraws the list so the changed selected flags show up.
        adapter.notifyDataSetChanged();
    }

}
