/*
 * Shows the demo screen edge to edge and pads the root view by the system bar insets, so its
 * content stays clear of the status and navigation bars.
 */
package com.lorranor.res;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.click2.IdClickListener;

public class DemoResMainActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the window draw behind the system bars, so the insets listener below
        // must supply that space as padding.
        EdgeToEdge.enable(this);
        setContentView(R.layout.res_activity_demo_res_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed so child views still receive them.
            return insets;
        });

        // The txt_hw view gets an IdClickListener with code 3 and this activity.
        findViewById(R.id.txt_hw).setOnClickListener(new IdClickListener(3, this));
    }
}
