/*
 * A Runnable that, when run, puts the stored message string into the txt_message TextView, which
 * it finds through the activity field of the given handler.
 */
package com.lorranor.push;

import android.widget.TextView;

import app.ui.result.MessageClickHandler;

public final class MessageTextUpdater implements Runnable {
    public final MessageClickHandler activity;
    public final String message;

    public MessageTextUpdater(MessageClickHandler activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void run() {
        ((TextView) activity.activity.findViewById(R.id.txt_message)).setText(message);
    }
}
