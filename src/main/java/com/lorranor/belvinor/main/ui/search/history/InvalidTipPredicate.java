/*
 * Predicate that flags a history tip as unusable when it is null, has an empty POI id or has no
 * point; callers pass it to removeIf to drop such tips.
 */
package com.lorranor.belvinor.main.ui.search.history;

import android.text.TextUtils;

import com.amap.api.services.help.Tip;

import java.util.function.Predicate;

public final class InvalidTipPredicate implements Predicate<Tip> {
    public final int type;

    public InvalidTipPredicate(int type) {
        this.type = type;
    }

    @Override
    public boolean test(Tip tip) {
        if (this.type == 0) {
            return tip == null || TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() == null;
        } else {
            return tip == null || TextUtils.isEmpty(tip.getPoiID()) || tip.getPoint() == null;
        }
    }
}
