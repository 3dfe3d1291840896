package com.lorranor.belvinor.navi.data;

import com.belvinor.base.mvvm.BaseRepository;

/**
 * 导航功能的数据管理类
 */
public class MotuNaviDataRepository extends BaseRepository {
}
