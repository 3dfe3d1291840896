/*
 * Implements the DAO by wrapping each operation in a task object and running it on the database
 * through DBUtil.performBlocking. Reads pass read-only true with no transaction, and writes pass
 * read-only false with a transaction. callSuperReplaceAll and superReplaceAll expose the inherited
 * replaceAll, whose insertAll and deleteNotIn calls dispatch back to the overrides here.
 */
package com.lorranor.db.policy;

import androidx.activity.t_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.support.f_2;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.lorranor.db.AppDatabase_Impl;
import com.lorranor.db.policy.model.CityPolicy;

import dbtasks.BoundListStatement;
import dbtasks.InsertionAdapter;
import dbtasks.PolicyListTask;

import java.util.ArrayList;
import java.util.List;

public final class CityPolicyDao_Impl extends CityPolicyDao {
	/**
	 * The database that every performBlocking call here runs against.
	 */
	public final AppDatabase_Impl __db;
	public final InsertionAdapter __insertionAdapterOfCityPolicy;

	public CityPolicyDao_Impl(@NonNull final AppDatabase_Impl __db) {
		this.__db = __db;
		this.__insertionAdapterOfCityPolicy = new InsertionAdapter(0);
	}

	// lets the transaction task run the inherited replaceAll
	public static void callSuperReplaceAll(CityPolicyDao_Impl impl, List policies) {
		impl.superReplaceAll(policies);
	}

	@Override
	public int deleteNotIn(@NonNull final ArrayList<Integer> toRetain) {
		// Adds one placeholder per id, e.g. three ids give "DELETE FROM city_policies WHERE
		// server_id NOT IN (?,?,?)".
		final StringBuilder stringBuilder = new StringBuilder("DELETE FROM city_policies WHERE server_id NOT IN (");
		final int _inputSize = toRetain.size();
		StringUtil.appendPlaceholders(stringBuilder, _inputSize);
		stringBuilder.append(")");
		final String _sql = stringBuilder.toString();

		// Carries the SQL together with the ids that fill its placeholders.
		BoundListStatement __inExecutable = new BoundListStatement(_sql, toRetain, 0);
		// The result is the count of deleted rows; a null result would throw when unboxed to int.
		return (Integer) DBUtil.performBlocking(__db, false, true, __inExecutable);

	}

	@NonNull
	@Override
	public List<CityPolicy> getAll() {

		// Read-only with no transaction; the task result is cast to the row list.
		t_2 __fetchExecutable = new t_2(11);
		return (List<CityPolicy>) DBUtil.performBlocking(__db, true, false, __fetchExecutable);
	}

	@Override
	@Nullable
	public CityPolicy getByServerId(@NonNull final String city) {

		f_2 __fetchExecutable = new f_2(city, 2);
		return (CityPolicy) DBUtil.performBlocking(__db, true, false, __fetchExecutable);
	}

	@Override
	public void replaceAll(@NonNull List<CityPolicy> policies) {
		// Runs in a transaction, so the inherited replaceAll's insert and delete happen within
		// this one blocking call.
		PolicyListTask __transactionExecutable = new PolicyListTask(this, policies, 1);
		DBUtil.performBlocking(__db, false, true, __transactionExecutable);
	}

	@Override
	public void insertAll(@NonNull final List<CityPolicy> policies) {
		PolicyListTask __insertExecutable = new PolicyListTask(this, policies, 0);
		DBUtil.performBlocking(__db, false, true, __insertExecutable);
	}

	/**
	 * super.replaceAll runs the abstract class body, and its insertAll and deleteNotIn calls are
	 * virtual, so they reach this class's overrides.
	 */
	private void superReplaceAll(List<CityPolicy> policies) {
		super.replaceAll(policies);
	}
}
