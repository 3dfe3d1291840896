/*
 * Generic result response extended with a PageEntity field that carries paging data.
 */
package com.lorranor.api.base;

import com.lorranor.api.base.entity.PageEntity;

public class ApiPageResultResponse<T> extends ApiResultResponse<T> {
    private PageEntity page;
}
