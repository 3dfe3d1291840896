/*
 * Insert adapter that writes CityPolicy objects into city_policies. INSERT OR REPLACE deletes any
 * existing row that clashes on a unique or primary key and writes the new one in its place. bind
 * fills the five placeholders in the same order as the column list in createQuery.
 */
package dbtasks;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.policy.model.CityPolicy;

/**
 * 城市政策的插入适配器：同 server_id 的旧行被替换。
 */
public final class InsertionAdapter extends EntityInsertAdapter<CityPolicy> {
    public final int kind;

    public InsertionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `city_policies` (`server_id`,`city_id`,`city_name`,`content_html`,`state`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, CityPolicy entity) {
        // Positions 1–5 match the column order in createQuery, so changing one without the other
        // puts values into the wrong columns.
        statement.bindLong(1, entity.serverId);
        statement.bindText(2, entity.cityId);
        // The three text columns may be null and are then stored as SQL NULL.
        bindNullable(statement, 3, entity.cityName);
        bindNullable(statement, 4, entity.content);
        bindNullable(statement, 5, entity.state);
    }

    /**
     * bindNull is called for null values instead of passing null to bindText.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
