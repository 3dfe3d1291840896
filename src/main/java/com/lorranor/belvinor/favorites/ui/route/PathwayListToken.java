/*
 * Supplies the Gson runtime type for a List of PathwayItemEntity, used to parse a route's pathway
 * JSON.
 */
package com.lorranor.belvinor.favorites.ui.route;

import com.google.gson.reflect.TypeToken;
import com.lorranor.belvinor.favorites.entity.PathwayItemEntity;

import java.util.List;

/**
 * 解析路径列表的 type token
 */
class PathwayListToken extends TypeToken<List<PathwayItemEntity>> {
    public PathwayListToken() {
    }
}
