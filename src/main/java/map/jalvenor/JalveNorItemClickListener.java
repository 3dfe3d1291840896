/*
 * Opens the detail screen for a tapped track. It takes the item at the clicked position from the
 * activity's adapter and passes its id to JalveNorDetailActivity as a string extra named "id".
 */
package map.jalvenor;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lorranor.api.track.response.JalveNorItemResult;
import com.lorranor.belvinor.track.jalvenor.JalveNorListActivity;
import com.lorranor.belvinor.track.jalvenor.detail.JalveNorDetailActivity;

public final class JalveNorItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final JalveNorListActivity activity;

    public JalveNorItemClickListener(JalveNorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, JalveNorDetailActivity.class);
        JalveNorItemResult jalvenor = (JalveNorItemResult) activity.adapter.getItem(position);
        // Concatenating with an empty string makes the extra a String, whatever type getId
        // returns. The detail screen must therefore read it as a string.
        intent.putExtra("id", "" + jalvenor.getId());
        activity.startActivity(intent);
    }
}
