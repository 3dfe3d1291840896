package ui;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class ItemChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public final void b(BaseQuickAdapter adapter, View view, int position) {
        adapter.o(position);
    }
}
