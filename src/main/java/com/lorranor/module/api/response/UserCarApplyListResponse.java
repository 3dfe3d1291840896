/*
 * API result holding a list of user car apply preview beans, with paging data in the page field.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiResult;
import com.lorranor.api.track.response.PageBean;
import com.lorranor.module.api.entity.UserCarApplyPreviewBean;

import java.util.List;

public class UserCarApplyListResponse extends ApiResult<List<UserCarApplyPreviewBean>> {

    public PageBean page;

}
