/*
 * Handles a tap on one entry of the hobby settings dialog by turning the entry's position into a
 * strategy code, storing it in GeneralCacheHolder and then passing the same code back to the
 * dialog so its shown selection follows the stored value.
 */
package app.navi.callbacks;

import android.view.View;

import com.lorranor.db.GeneralCacheHolder;
import com.lorranor.belvinor.navi.SettingHobbyDialog;

public final class HobbyChoiceClickListener implements View.OnClickListener {

    /**
     * Position of the tapped entry; 0 to 6 each pick their own code, and any other value,
     * negatives included, falls to the default code 20.
     */
    public final int index;

    public final SettingHobbyDialog dialog;

    public HobbyChoiceClickListener(SettingHobbyDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // 数据更新
        switch (index) {
            // Each branch writes the cache before updating the dialog with the same code, so
            // stored and shown choice stay equal; index 3, for example, stores and shows 9.
            case 0: {
                GeneralCacheHolder.setStrategyCode(13);
                dialog.updateHobbySelection(13);
                break;
            }
            case 1: {
                GeneralCacheHolder.setStrategyCode(7);
                dialog.updateHobbySelection(7);
                break;
            }
            case 2: {
                GeneralCacheHolder.setStrategyCode(6);
                dialog.updateHobbySelection(6);
                break;
            }
            case 3: {
                GeneralCacheHolder.setStrategyCode(9);
                dialog.updateHobbySelection(9);
                break;
            }
            case 4: {
                GeneralCacheHolder.setStrategyCode(10);
                dialog.updateHobbySelection(10);
                break;
            }
            case 5: {
                GeneralCacheHolder.setStrategyCode(19);
                dialog.updateHobbySelection(19);
                break;
            }
            case 6: {
                GeneralCacheHolder.setStrategyCode(2);
                dialog.updateHobbySelection(2);
                break;
            }
            default: {
                GeneralCacheHolder.setStrategyCode(20);
                dialog.updateHobbySelection(20);
                break;
            }
        }
    }
}
