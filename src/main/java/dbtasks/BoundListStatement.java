/*
 * Connection task that prepares sql, binds each list element in turn to a positional placeholder,
 * runs one step and returns the changed-row count from the connection. The finally block closes
 * the statement even when binding or stepping throws. The result is boxed as Object to fit
 * Function1.
 */
package dbtasks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 执行一条以列表值依次绑定占位符的写语句，返回受影响的行数。
 * kind 0：列表元素为整数（可为 null）。
 */
public final class BoundListStatement implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final List values;
    public final int kind;

    public BoundListStatement(String sql, List values, int kind) {
        this.sql = sql;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQLite placeholders are 1-based: values [5, null, 7] bind ?1=5, ?2=NULL and ?3=7.
            int index = 1;
            for (Object value : values) {
                if (value == null) {
                    statement.bindNull(index);
                } else {
                    // Each non-null element is cast to Number and bound as a long; kind is not
                    // checked, so an element of any other type throws ClassCastException.
                    statement.bindLong(index, ((Number) value).longValue());
                }
                index++;
            }
            // One step is enough for a write statement that returns no rows.
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }
}
