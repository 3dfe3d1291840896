/*
 * Repository for the history view model; it adds nothing to BaseRepository.
 */
package com.lorranor.belvinor.main.ui.search.history;

import com.belvinor.base.mvvm.BaseRepository;

public class TipHistoryListRepository extends BaseRepository {
}
