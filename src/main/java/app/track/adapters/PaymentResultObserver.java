/*
 * Reacts to LiveData changes according to kind. Kinds 0 and 1 only cast the value to List or
 * Boolean, and any other kind logs the value as a String.
 */
package app.track.adapters;

import androidx.lifecycle.Observer;

import com.elvishew.xlog.XLog;

import java.util.List;

public final class PaymentResultObserver implements Observer {
    /**
     * Fixed at construction, so one instance always takes the same branch; a value of the wrong
     * type throws ClassCastException.
     */
    public final int kind;

    public PaymentResultObserver(int kind) {
    	this.kind = kind;
	}

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                return;
            default:
                String str = (String) obj;
                XLog.e("1支付宝支付结果---->>" + str);
                return;
        }
    }
}
