/*
 * Drives the push message activity through one intent, then a second intent delivered to the same
 * instance, then a confirm tap. It checks the shown text after each intent and that confirm
 * finishes the page.
 */
package com.lorranor.belvinor.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorranor.belvinor.Rider;
import com.lorranor.push.MfrMessageActivity;
import com.lorranor.push.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A vendor-channel push opens the message page with its text; a newer push replaces it; confirm closes. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Before
    public void setUp() {
        // Each test starts by handing the test application to Rider.start, as every test class
        // here does.
        Rider.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void vendorPushShowsItsMessageAndConfirmCloses() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
                .putExtra("body", "您的会员将于3天后到期");
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that a later intent reaches this same instance instead of a new one.
        ActivityController<MfrMessageActivity> controller = Robolectric.buildActivity(MfrMessageActivity.class, push).setup();
        MfrMessageActivity page = controller.get();
        // Idling runs anything the page posted to the main looper, so the text is in place before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = page.findViewById(R.id.txt_message);
        assertEquals("您的会员将于3天后到期", message.getText().toString());

        // The copy keeps the component and replaces only the body, and newIntent hands it to the
        // running page. The TextView fetched earlier is asserted again, so the text must change in
        // place rather than on a new view.
        controller.newIntent(new Intent(push).putExtra("body", "北京限行政策已更新"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京限行政策已更新", message.getText().toString());

        // performClick runs the listener at once, so finish() must already have been called when
        // isFinishing is read.
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(page.isFinishing());
    }
}
