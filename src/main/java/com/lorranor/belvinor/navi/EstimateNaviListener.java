/*
 * The navigation listener NavEstimateActivity adds to AMapNavi; it keeps the adapter's defaults.
 */
package com.lorranor.belvinor.navi;

import com.lorranor.belvinor.adapter.AMapNaviAdapter;

public final class EstimateNaviListener extends AMapNaviAdapter {
}
