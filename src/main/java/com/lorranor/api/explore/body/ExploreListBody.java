/*
 * Paging filter for the explore list, with the page set at construction; status and categoryId
 * have no setters, so they stay 0.
 */
package com.lorranor.api.explore.body;

public class ExploreListBody {

	private String cityCode;
	private  String labelId;
	/**
	 * Default of 50 unless setPageSize replaces it.
	 */
	private int pageSize = 50;
	private int page;
	private int status; // 'status', default 0
	private int categoryId;

	public ExploreListBody(int page) {
		this.page = page;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setLabelId(String labelId){
		this.labelId=labelId;
	}
	
	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
