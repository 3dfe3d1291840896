/*
 * A Gson type token with no members that captures the same ArrayList<CityLimitBean> type as
 * CityLimitListTypeToken.
 */
package com.lorranor.belvinor.policy;

import com.google.gson.reflect.TypeToken;
import com.lorranor.belvinor.me.bean.CityLimitBean;

import java.util.ArrayList;

class CityLimitListTypeTokenCopy extends TypeToken<ArrayList<CityLimitBean>> {
}
