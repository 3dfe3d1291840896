/*
 * Room migration whose SQL depends on variant. Variant 1 creates the city_policies table and its
 * city_id index through the SQLiteConnection overload. Variant 0 drops and recreates track_points
 * through the SupportSQLiteDatabase overload. Every other pairing of variant and overload defers
 * to the base Migration. The start and end versions given to the constructor decide which upgrade
 * Room applies it to.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionMigration extends Migration {
    public final int variant;

    @Override // androidx.room.migration.Migration
    public void migrate(SQLiteConnection connection) {
        switch (variant) {
            case 1:
                // IF NOT EXISTS lets a rerun pass when the table or index is already present.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `city_policies` (`server_id` INTEGER NOT NULL, `city_id` TEXT NOT NULL, `city_name` TEXT, `content_html` TEXT, `state` TEXT, PRIMARY KEY(`server_id`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_city_policies_city_id` ON `city_policies` (`city_id`)");
                return;
            default:
                super.migrate(connection);
                return;
        }
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        switch (variant) {
            case 0:
                // Dropping first discards any stored track points, so the recreated table always
                // starts empty with this column layout.
                database.execSQL("DROP TABLE IF EXISTS `track_points`");
                database.execSQL("CREATE TABLE IF NOT EXISTS `track_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `terminalId` TEXT, `trackId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `locateTime` INTEGER NOT NULL, `speed` REAL NOT NULL, `direction` REAL NOT NULL, `height` REAL NOT NULL, `accuracy` REAL NOT NULL)");
                return;
            default:
                super.migrate(database);
                return;
        }
    }

    public VersionMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }
}
