/*
 * One Consumer class with three behaviours chosen by kind. Kind 0 turns a tab-group result into
 * ItemCameraTabTypeGroup entries for tabsLiveData, kind 1 forwards its Boolean to submitLiveData,
 * and any other kind ignores its argument and sets submitLiveData to false. Every branch uses
 * setValue, so calls must arrive on the main thread.
 */
package app.poi;

import com.lorranor.api.poi.response.CameraTabTypeItemResult;
import com.lorranor.api.poi.response.CameraTabsTypeGroupResult;
import com.lorranor.belvinor.belviNor.poi.add.AddPoiCameraViewModel;
import com.lorranor.belvinor.belviNor.poi.entity.ItemCameraTabTypeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CameraTabsConsumer implements Consumer {
    public final int kind;
    public final AddPoiCameraViewModel viewModel;

    public CameraTabsConsumer(AddPoiCameraViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                CameraTabsTypeGroupResult result = (CameraTabsTypeGroupResult) t;
                // A null list leaves tabsLiveData unchanged rather than clearing it.
                if (result.getList() != null) {
                    String cdnPrefix = result.getCdnPrefix();
                    ArrayList arrayList = new ArrayList();
                    // One group is made per map key, in the map's own iteration order.
                    for (Map.Entry<String, List<CameraTabTypeItemResult>> entry : result.getList().entrySet()) {
                        String key = entry.getKey();
                        ArrayList entityList = new ArrayList();
                        for (CameraTabTypeItemResult itemResult : entry.getValue()) {
                            // The shared prefix is written into each item object itself, so the
                            // caller's result objects are changed too.
                            itemResult.cdnPrefix = cdnPrefix;
                            entityList.add(itemResult);
                        }
                        arrayList.add(new ItemCameraTabTypeGroup(key, entityList));
                    }
                    this.viewModel.tabsLiveData.setValue(arrayList);
                }
                break;
            case 1:
                this.viewModel.submitLiveData.setValue((Boolean) t);
                break;
            default:
                this.viewModel.submitLiveData.setValue(Boolean.FALSE);
                break;
        }
    }
}
