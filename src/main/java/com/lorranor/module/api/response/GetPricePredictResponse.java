/*
 * Public-field holder for a price prediction reply: car price, several predicted prices, a reason
 * and a status.
 */
package com.lorranor.module.api.response;

public class GetPricePredictResponse {

    public double CarPrice;
    public double EPredictPrice;
    public double MPredictPrice;
    public double BPredictPrice;
    public double PredictPrice;
    public String Reason;
    public int status;

}
