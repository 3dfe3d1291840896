/*
 * One consumer class whose kind, fixed at construction, picks how a view-model result is applied.
 * Kinds 0 and 1 handle category loading; kind 2 and any other kind handle the scenic-spot submit
 * outcome.
 */
package ui;

import com.lorranor.api.explore.response.ExploreCategoryResult;
import com.lorranor.belvinor.explore.add.AddExploreCheckPointViewModel;
import com.lorranor.belvinor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ExploreViewModelConsumer implements Consumer {

    public final int kind;
    public final AddExploreCheckPointViewModel viewModel;

    public ExploreViewModelConsumer(AddExploreCheckPointViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                List<ExploreCategoryResult> items = (List) obj;
                AddExploreCheckPointViewModel viewModel = this.viewModel;
                // The category list is replaced, not merged, and typeItems is rebuilt from its
                // names in the same order, so index i of both refers to one category.
                viewModel.imageList.clear();
                viewModel.imageList.addAll(items);
                viewModel.typeItems.clear();
                for (ExploreCategoryResult category : (ArrayList<ExploreCategoryResult>) viewModel.imageList) {
                    viewModel.typeItems.add(category.getName());
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                // A load failure leaves the category list empty.
                this.viewModel.imageList.clear();
                return;
            }
            case 2: {
                Boolean success = (Boolean) obj;
                // Only a true result shows a toast, but resultData receives the value either way.
                if (success) {
                    ToastUtil.showSuccessToast("上报成功");
                }
                this.viewModel.resultData.setValue(success);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Kind 3, and any other kind not matched above, reports failure as false on
                // resultData.
                this.viewModel.resultData.setValue(false);
                return;
            }
        }
    }
}
