/*
 * Carries a String user id plus page and pageSzie; the constructor sets all three together, and
 * the fields stay public.
 */
package com.lorranor.module.api.request;

public class UserCarApplyListRequest {

    public String userId;
    public int page;
    public int pageSzie;

    public UserCarApplyListRequest(String userId, int page, int pageSzie) {
        this.userId = userId;
        this.page = page;
        this.pageSzie = pageSzie;
    }
}
