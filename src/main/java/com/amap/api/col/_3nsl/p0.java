package com.amap.api.col._3nsl;

import com.amap.api.services.district.DistrictItem;

import java.util.Comparator;

/** Orders districts of the city pickers by their administrative code (provinces from 11 Beijing on). */
public final class p0 implements Comparator<DistrictItem> {

    public final int tag;

    public p0(int tag) {
        this.tag = tag;
    }

    @Override
    public int compare(DistrictItem first, DistrictItem second) {
        return Long.compare(code(first), code(second));
    }

    private static long code(DistrictItem item) {
        try {
            return Long.parseLong(item.getAdcode());
        } catch (RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }
}
