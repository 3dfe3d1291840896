/*
 * Runs one write for a list of policies on a given connection. Mode 0 inserts every element
 * through the DAO's insertion adapter, and any other mode calls
 * CityPolicyDao_Impl.callSuperReplaceAll. It returns Unit.INSTANCE so Kotlin callers receive a
 * Unit.
 */
package dbtasks;

import androidx.sqlite.SQLiteConnection;

import com.lorranor.db.policy.CityPolicyDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 在数据库连接上执行城市政策列表的写入：mode 0 插入全部，mode 1 在事务中执行 replaceAll。
 */
public final class PolicyListTask implements Function1<SQLiteConnection, Object> {
    public final CityPolicyDao_Impl dao;
    public final List policies;
    public final int mode;

    public PolicyListTask(CityPolicyDao_Impl dao, List policies, int mode) {
        this.dao = dao;
        this.policies = policies;
        this.mode = mode;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        if (mode == 0) {
            // The raw list is handed over as an Iterable, so every element must be a CityPolicy
            // for the adapter's bind.
            dao.__insertionAdapterOfCityPolicy.insert(connection, (Iterable) policies);
        } else {
            // Any non-zero mode ends up here, and the connection itself is not passed on.
            CityPolicyDao_Impl.callSuperReplaceAll(dao, policies);
        }
        return Unit.INSTANCE;
    }
}
