/*
 * API result carrying a list of user quote entities, with page information kept in a separate
 * field.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiResult;
import com.lorranor.api.track.response.PageBean;
import com.lorranor.module.api.entity.UserQuotesEntity;

import java.util.List;

public class PriceOfferListResponse extends ApiResult<List<UserQuotesEntity>> {

    public PageBean page;

}
