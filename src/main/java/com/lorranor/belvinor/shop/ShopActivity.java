/*
 * Shows the shop screen: after the base class's own creation step runs, it inflates the shop
 * layout as the activity's content.
 */
package com.lorranor.belvinor.shop;

import android.os.Bundle;

import com.lorranor.belvinor.base.BaseActivity;
import com.lorranor.belvinor.R;

public class ShopActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
    }
}
