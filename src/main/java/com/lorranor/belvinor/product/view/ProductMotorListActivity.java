/*
 * Screen that only inflates the motor list layout; it binds no views and holds no state, and its
 * onCreate is final.
 */
package com.lorranor.belvinor.product.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorranor.belvinor.R;

public class ProductMotorListActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_motor_list);
    }


}
