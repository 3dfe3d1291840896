/*
 * Callable that reads city policies from AppDatabase for Single.fromCallable. Kind 0 reads the
 * policy for the activity's cityId, and any other kind reads all policies for the list fragment.
 * arg must be the matching screen, because each branch casts it.
 */
package com.lorranor.belvinor.policy;

import com.lorranor.db.AppDatabase;
import com.lorranor.db.policy.model.CityPolicy;

import java.util.concurrent.Callable;

public final class CityPolicyLoader implements Callable {
    public final int kind;
    public final Object arg;

    public CityPolicyLoader(int kind, Object arg) {

        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                CityPolicyContentActivity activity = (CityPolicyContentActivity) arg;
                CityPolicy policy = AppDatabase.getDatabase(activity.getApplicationContext()).cityPolicyDao().getByServerId(activity.cityId);
                // Single.fromCallable may not give null: a city without a stored policy gets an empty one
                return policy != null ? policy : new CityPolicy();
            // Every kind except 0 casts arg to the list fragment, so a different arg type throws
            // ClassCastException, which reaches the subscriber's error consumer.
            default:
                CityPolicyListFragment fragment = (CityPolicyListFragment) arg;
                return AppDatabase.getDatabase(fragment.getApp()).cityPolicyDao().getAll();
        }
    }
}
