/*
 * After a plate number is bound in the dialog, this refreshes the plate on the user info screen
 * first. It then posts a MyPlateEvent marked valid on the default EventBus so that other
 * subscribers can react.
 */
package app.ui.action;

import com.lorranor.belvinor.events.MyPlateEvent;
import com.lorranor.belvinor.plate.UpdatePlateNumberBindingDialogFragment;
import com.lorranor.belvinor.user.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;

public final class PlateNumberListener implements UpdatePlateNumberBindingDialogFragment.OnPlateNumberListener {

    public final UserInfoActivity activity;


    public PlateNumberListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindingSuccess() {
        int unused = UserInfoActivity.RESULT_NONE;
        activity.bindPlateNumber();
        MyPlateEvent myPlateEvent = new MyPlateEvent();
        myPlateEvent.valid = true;
        EventBus.getDefault().post(myPlateEvent);
    }
}
