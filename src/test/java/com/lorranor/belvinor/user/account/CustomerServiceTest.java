/*
 * Drives the customer-service list against the server Rider.start sets up. The test waits until
 * the adapter holds the two entries it loads, then checks the first entry's name in the adapter
 * and in its bound row view. Last, it clicks that row and expects the toast shown when WeChat is
 * not installed.
 */
package com.lorranor.belvinor.user.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.api.other.response.CustomerServiceResult;
import com.lorranor.belvinor.R;
import com.lorranor.belvinor.Rider;
import com.lorranor.belvinor.other.cs.CustomerServiceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer-service list comes from the server; a row opens WeChat customer service (not installed here). */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Rider.start(app);
    }

    @Test
    public void listServicesAndTapOne() throws Exception {
        CustomerServiceListActivity cs = Robolectric.buildActivity(CustomerServiceListActivity.class).setup().get();
        // The list arrives asynchronously, so the test polls until the adapter count is exactly
        // two instead of reading it at once.
        Rider.waitFor(() -> cs.adapter.getItemCount() == 2);
        assertEquals("在线客服", ((CustomerServiceResult) cs.adapter.getItem(0)).getName());

        // Idling the main looper lets the RecyclerView lay out its rows; otherwise
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = cs.binding.recyclerCustomerService;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("在线客服", ((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString());
        row.itemView.performClick();
        assertEquals("请先安装微信客户端", Rider.lastToast());
    }
}
