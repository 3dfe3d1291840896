/*
 * Captures the generic type List of PathwayItemEntity so Gson can turn a JSON array into that
 * list.
 */
package com.lorranor.belvinor.favorites.ui.route;

import com.google.gson.reflect.TypeToken;
import com.lorranor.belvinor.favorites.entity.PathwayItemEntity;

import java.util.List;

/**
 * PathwayItemEntity列表的Gson类型
 */
class PathwayItemListTypeToken extends TypeToken<List<PathwayItemEntity>> {
    public PathwayItemListTypeToken() {}
}
