/*
 * Reads every row of city_policies into a new list of CityPolicy objects, as a Function1 run
 * against an open SQLiteConnection. The tag picks the query, but 11 and every other value run this
 * same read.
 */
package androidx.activity;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lorranor.db.policy.model.CityPolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * App code that R8 placed in this package: reads for the app's Room database.
 * 11: all rows of city_policies as a list of CityPolicy.
 */
public final class t_2 implements Function1<SQLiteConnection, Object> {
    public final int tag;

    public t_2(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        switch (tag) {
            case 11:
            default: {
                // SELECT * is safe against column order because each column is looked up by name
                // below.
                SQLiteStatement statement = connection.prepare("SELECT * FROM city_policies");
                // The statement is closed in finally, whether the read returns or a lookup throws.
                try {
                    // A missing column throws here, before any row is stepped.
                    int serverId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
                    int cityId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_id");
                    int cityName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_name");
                    int content = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_html");
                    int state = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    List<CityPolicy> result = new ArrayList<>();
                    while (statement.step()) {
                        CityPolicy item = new CityPolicy();
                        // server_id is read as a long and cast, so only its low 32 bits are kept.
                        item.serverId = (int) statement.getLong(serverId);
                        // city_id is read with no null check.
                        item.cityId = statement.getText(cityId);
                        // These three columns map SQL NULL to a null field.
                        item.cityName = statement.isNull(cityName) ? null : statement.getText(cityName);
                        item.content = statement.isNull(content) ? null : statement.getText(content);
                        item.state = statement.isNull(state) ? null : statement.getText(state);
                        result.add(item);
                    }
                    // An empty table gives an empty list, not null.
                    return result;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
