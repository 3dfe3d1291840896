/*
 * Adapts several callbacks to one RxJava Consumer, choosing by type: codes 0, 1 and 2 cast the
 * value to a Throwable and pass it to handleError on the matching transformer held in target.
 * Every other code treats target as a policy list fragment and the value as its new list of
 * policies.
 */
package app.rx;

import com.lorranor.belvinor.policy.CityPolicyListFragment;
import com.lorranor.belvinor.rx.ApiResponseTransformer;
import com.lorranor.belvinor.rx.ApiResultBooleanTransformer;
import com.lorranor.belvinor.rx.ApiResultTransformer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ResultConsumer implements Consumer {
    // Selects what accept does with the value and how target is used
    public final int type;
    public final Object target;

    public ResultConsumer(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                ((ApiResponseTransformer) target).handleError((Throwable) obj);
                return;
            case 1:
                ((ApiResultBooleanTransformer) target).handleError((Throwable) obj);
                return;
            case 2:
                ((ApiResultTransformer) target).handleError((Throwable) obj);
                return;
            default:
                CityPolicyListFragment cityPolicyListFragment = (CityPolicyListFragment) target;
                List list = (List) obj;
                // The incoming list is copied, and that one copy is both stored on the fragment
                // and handed to its adapter, so the two share a list separate from the caller's.
                ArrayList policies = cityPolicyListFragment.policies = new ArrayList<>(list);
                cityPolicyListFragment.adapter.submitList(policies);
                return;
        }
    }
}
