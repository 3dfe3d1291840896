/*
 * API result carrying a list of seller quote entities, with paging data held in its page field.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiResult;
import com.lorranor.api.track.response.PageBean;
import com.lorranor.module.api.entity.SellerQuotesEntity;

import java.util.List;

public class SellerQuoteListResponse extends ApiResult<List<SellerQuotesEntity>> {

    public PageBean page;

}
