package com.lorranor.belvinor.policy;

import com.lorranor.db.AppDatabase;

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
                return AppDatabase.getDatabase(activity.getApplicationContext()).cityPolicyDao().findByCityId(activity.cityId);
            default:
                CityPolicyListFragment fragment = (CityPolicyListFragment) arg;
                return AppDatabase.getDatabase(fragment.getApp()).cityPolicyDao().findAll();
        }
    }
}
