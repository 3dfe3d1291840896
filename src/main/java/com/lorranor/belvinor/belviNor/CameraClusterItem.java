package com.lorranor.belvinor.belviNor;

import com.lorranor.belvinor.belviNor.cluster.ClusterItem;

/**
 * 拍照执法点选项的封装类
 */
public class CameraClusterItem implements ClusterItem {
}
