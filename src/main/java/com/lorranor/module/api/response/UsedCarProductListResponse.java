/*
 * Paging comes from ApiPageResult, and the payload is a list of used-car product list items.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiPageResult;
import com.lorranor.module.api.entity.UsedCarProductListItemBean;

import java.util.List;

public class UsedCarProductListResponse extends ApiPageResult<List<UsedCarProductListItemBean>> {

}
