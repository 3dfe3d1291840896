/*
 * Carries a price quote for one product; the constructor sets all four public fields at once, but
 * each field stays writable afterwards.
 */
package com.lorranor.module.api.request;

public class UsedMotoProductQuoteRequest {

    public String token;
    public long userId;
    public long productId;
    public float price;

    public UsedMotoProductQuoteRequest(String token, long userId, long productId, float price) {
        this.token = token;
        this.userId = userId;
        this.productId = productId;
        this.price = price;
    }
}
