package com.lorranor.module.api.request;

/**
 * 二手车价格预测
 */

public class GetPricePredictRequest {

    public String BrandName;    // 品牌名 ,例如 保时捷
    public String City;      // 城市/区域,  海南省/三亚市
    public String CarAge;      // 车龄
    public String License;     // 上牌时间
    public int     Type;          // 车辆性质
    public String  Color;         // 颜色
    public String  CarModel;      // 车型名称,例如 卡宴
    public String  Condition;         // 车辆状况 1良好 2一般 3差
    public int     Travel;            // 公里数
    public String  InspectTime;
    public String  InsurerTime;
    public String  TransferFee;

}
