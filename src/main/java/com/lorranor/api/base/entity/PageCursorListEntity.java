/*
 * Holds one cursor-based page: a string cursor and a list of T, whose field Gson binds to the JSON
 * name "list"; only getters exist.
 */
package com.lorranor.api.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageCursorListEntity<T> {
    private String cursor;

    @SerializedName("list")
    private List<T> list;

    public String getCursor() {
        return cursor;
    }

    public List<T> getList() {
        return list;
    }


}
