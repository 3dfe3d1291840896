/*
 * Looks up one CityPolicy by city id, as a Function1 run against a Room SQLiteConnection. key is
 * bound as the query's single parameter, and the first matching row, if any, is mapped the same
 * way as the full-table read in t_2. Every tag value runs this lookup.
 */
package androidx.room.support;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.policy.model.CityPolicy;

import kotlin.jvm.functions.Function1;

/**
 * App code that R8 placed in this package: keyed reads for the app's Room database.
 * 2: the city_policies row of a city id (key = city id), or null.
 */
public final class f_2 implements Function1<SQLiteConnection, Object> {
    /**
     * Must be a String; it is cast when bound, so another type throws ClassCastException.
     */
    public final Object key;
    public final int tag;

    public f_2(Object key, int tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (tag) {
            case 2:
            default: {
                // With one bound value, IN (?) matches the same rows as city_id = ?.
                SQLiteStatement statement = connection.prepare("SELECT * FROM city_policies WHERE city_id IN (?)");
                try {
                    // Parameter indexes start at 1.
                    statement.bindText(1, (String) key);
                    int serverId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
                    int cityId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_id");
                    int cityName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_name");
                    int content = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_html");
                    int state = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    // No match gives null; if several rows share the id, only the first one
                    // stepped is returned.
                    if (!statement.step()) {
                        return null;
                    }
                    CityPolicy item = new CityPolicy();
                    item.serverId = (int) statement.getLong(serverId);
                    item.cityId = statement.getText(cityId);
                    item.cityName = statement.isNull(cityName) ? null : statement.getText(cityName);
                    item.content = statement.isNull(content) ? null : statement.getText(content);
                    item.state = statement.isNull(state) ? null : statement.getText(state);
                    return item;
                } finally {
                    // Runs on every path, including the early null return.
                    statement.close();
                }
            }
        }
    }
}
