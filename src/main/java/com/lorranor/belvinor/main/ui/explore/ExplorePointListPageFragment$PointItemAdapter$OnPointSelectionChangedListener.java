/*
 * Empty interface that declares no methods.
 */
package com.lorranor.belvinor.main.ui.explore;

public interface ExplorePointListPageFragment$PointItemAdapter$OnPointSelectionChangedListener {
}
