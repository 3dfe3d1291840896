/*
 * API result carrying a list of seller quote detail items, plus paging data kept in the page
 * field.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiResult;
import com.lorranor.api.track.response.PageBean;
import com.lorranor.module.api.entity.SellerQuoteDetailItemEntity;

import java.util.List;

public class SellerQuoteDetailListResponse extends ApiResult<List<SellerQuoteDetailItemEntity>> {
    public PageBean page;
}
