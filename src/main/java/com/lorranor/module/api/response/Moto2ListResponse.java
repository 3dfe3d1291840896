/*
 * Paged API result whose data is a list of used-car product list items.
 */
package com.lorranor.module.api.response;

import com.lorranor.module.api.base.ApiPageResult;
import com.lorranor.module.api.entity.UsedCarProductListItemBean;

import java.util.List;

public class Moto2ListResponse extends ApiPageResult<List<UsedCarProductListItemBean>> {

}
