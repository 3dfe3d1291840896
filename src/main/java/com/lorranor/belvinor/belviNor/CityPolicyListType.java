package com.lorranor.belvinor.belviNor;

import com.google.gson.reflect.TypeToken;
import com.lorranor.db.policy.model.CityPolicy;

import java.util.ArrayList;

/**
 * A TypeToken class to be used for deserializing a list of CityPolicy objects.
 */
class CityPolicyListType extends TypeToken<ArrayList<CityPolicy>> {
    public CityPolicyListType() {}
}
