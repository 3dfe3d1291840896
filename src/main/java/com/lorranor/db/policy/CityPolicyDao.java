/*
 * Room data access for the city_policies table: it reads all rows or one row by city, inserts with
 * replace on conflict, and deletes rows whose server_id is outside a list. replaceAll runs as one
 * transaction. It inserts the given policies and then deletes every row whose server_id is not
 * among theirs, so the table keeps only those ids.
 */
package com.lorranor.db.policy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.lorranor.db.policy.model.CityPolicy;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class CityPolicyDao {

	@Query("SELECT * FROM city_policies")
	@NonNull
	public abstract List<CityPolicy> getAll();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract void insertAll(@NonNull List<CityPolicy> policies);

	@Query("DELETE FROM city_policies WHERE server_id NOT IN (:ids)")
	public abstract int deleteNotIn(@NonNull ArrayList<Integer> ids);

	/**
	 * Filters on city_id, with the single bound value inside IN acting as equality; returns null
	 * when no row matches.
	 */
	@Query("SELECT * FROM city_policies WHERE city_id IN (:city)")
	@Nullable
	public abstract CityPolicy getByServerId(@NonNull String city);

	@Transaction
	public void replaceAll(@NonNull List<CityPolicy> policies) {
		// An empty list returns at once; without this check the NOT IN delete would get an empty
		// list and remove every row.
		if (!policies.isEmpty()) {
			insertAll(policies);
			ArrayList<Integer> toRetain = new ArrayList<>(policies.size());
			for (CityPolicy policy : policies) {
				toRetain.add(policy.serverId);
			}
			if (!toRetain.isEmpty()) {
				deleteNotIn(toRetain);
			}
		}
	}
}
