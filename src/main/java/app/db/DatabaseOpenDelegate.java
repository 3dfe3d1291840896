/*
 * Room open delegate for schema version 3 covering track_points and city_policies. createAllTables
 * builds both tables, the city_id index and room_master_table with the identity hash.
 * dropAllTables removes the two data tables. onOpen starts the database's invalidation tracker,
 * and onPreMigrate drops FTS sync triggers before migrations. onValidateSchema compares each live
 * table with its expected definition and reports the first mismatch with both descriptions.
 */
package app.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.lorranor.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database; in this class it is used only in onOpen.
     */
    public final AppDatabase_Impl database;

    /**
     * No extra work on first creation; the tables come from createAllTables.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * No extra work after migrations finish.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    public DatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first argument is the schema version. The second string must equal the value
        // inserted into room_master_table below, so a schema change has to update both together.
        super(3, "33d095465508bdd8a192d9f9ae8c75d0", "246b1e7299991183c75f735489473575");
        this.database = database;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `track_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `terminalId` TEXT, `trackId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `locateTime` INTEGER NOT NULL, `speed` REAL NOT NULL, `direction` REAL NOT NULL, `height` REAL NOT NULL, `accuracy` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `city_policies` (`server_id` INTEGER NOT NULL, `city_id` TEXT NOT NULL, `city_name` TEXT, `content_html` TEXT, `state` TEXT, PRIMARY KEY(`server_id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_city_policies_city_id` ON `city_policies` (`city_id`)");
        // The single fixed-id row holds the identity hash checked on later opens; INSERT OR
        // REPLACE keeps that one row current.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33d095465508bdd8a192d9f9ae8c75d0')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the two data tables are dropped; room_master_table and its stored hash stay in
        // place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `track_points`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `city_policies`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // Sets up invalidation tracking on this connection once it is open.
        this.database.initInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        // Drops any FTS sync triggers before migration statements run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Expected track_points columns. Each Column takes a name, SQL type, not-null flag,
        // primary-key position (1 for id, 0 for every other column), a null default and a trailing
        // 1. The capacity 10 matches the ten columns.
        HashMap trackColumns = new HashMap(10);
        trackColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        trackColumns.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, 1));
        trackColumns.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, 1));
        trackColumns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        trackColumns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        trackColumns.put("locateTime", new TableInfo.Column("locateTime", "INTEGER", true, 0, null, 1));
        trackColumns.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        trackColumns.put("direction", new TableInfo.Column("direction", "REAL", true, 0, null, 1));
        trackColumns.put("height", new TableInfo.Column("height", "REAL", true, 0, null, 1));
        trackColumns.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        // The expected table declares no foreign keys and no indices.
        HashSet trackForeignKeys = new HashSet(0);
        HashSet trackIndices = new HashSet(0);
        TableInfo expectedTrack = new TableInfo("track_points", trackColumns, trackForeignKeys, trackIndices);
        TableInfo existingTrack = TableInfo.read(connection, "track_points");
        // TableInfo.equals decides the match. The method returns at the first failing table, so
        // city_policies is checked only after track_points matches.
        if (!expectedTrack.equals(existingTrack)) {
            return new RoomOpenDelegate.ValidationResult(false, "track_points(com.lorranor.db.track.TrackPointEntity).\n Expected:\n" + expectedTrack + "\n Found:\n" + existingTrack);
        }
        HashMap policyColumns = new HashMap(5);
        // server_id is the sole primary key at position 1; city_id is NOT NULL but not part of the
        // key.
        policyColumns.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 1, null, 1));
        policyColumns.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, 1));
        policyColumns.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
        policyColumns.put("content_html", new TableInfo.Column("content_html", "TEXT", false, 0, null, 1));
        policyColumns.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        HashSet policyForeignKeys = new HashSet(0);
        HashSet policyIndices = new HashSet(1);
        // The index must match by name, non-unique flag, the single column city_id and ASC order,
        // the same index that createAllTables and VersionMigration create.
        policyIndices.add(new TableInfo.Index("index_city_policies_city_id", false, Arrays.asList("city_id"), Arrays.asList("ASC")));
        TableInfo expectedPolicies = new TableInfo("city_policies", policyColumns, policyForeignKeys, policyIndices);
        TableInfo existingPolicies = TableInfo.read(connection, "city_policies");
        if (!expectedPolicies.equals(existingPolicies)) {
            return new RoomOpenDelegate.ValidationResult(false, "city_policies(com.lorranor.db.policy.model.CityPolicy).\n Expected:\n" + expectedPolicies + "\n Found:\n" + existingPolicies);
        }
        // Both tables matched, so success carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
