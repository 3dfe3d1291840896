/*
 * Shows the push message layout and sends both the starting intent and any intent that arrives
 * later to a single MessageClickHandler tied to this activity.
 */
package com.lorranor.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.result.MessageClickHandler;

import app.click2.IdClickListener;

public class MfrMessageActivity extends Activity {

    public static final int DEFAULT_CODE = 0;
    public final MessageClickHandler messageHelper = new MessageClickHandler(this);

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this call the handler would only see the intent passed in from onCreate, and not
        // intents sent to an instance that is already running.
        messageHelper.onNewIntent(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_mfr_message_layout);
        messageHelper.onCreate(this, getIntent());
        // The confirm button gets an IdClickListener with code 2 and this activity.
        findViewById(R.id.btn_confirm).setOnClickListener(new IdClickListener(2, this));
    }

}
