/*
 * Maps one argument to a result through a branch chosen by the integer tag, letting one class
 * serve as many different single-argument lambdas. Both the captured target and the argument are
 * cast inside each branch, so the caller must supply matching types or a ClassCastException
 * follows. Several branches only forward to helpers on Room or library classes, while others build
 * results inline: a track-point query, text for a type projection, and self-safe text for
 * collection elements and map entries.
 */
package androidx.room

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorranor.db.track.TrackPointEntity
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.collections.AbstractMap
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.text.`MatcherMatchResult$groups$1`
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

public class DeleteRecordCallback(
    val tag: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?) = when (tag) {
        0 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, p0 as List<*>)
        1 -> CoroutinesRoom.Companion.a(target as Callable<*>, p0 as SQLiteConnection)
        2 -> RoomConnectionManager.a(target as RoomConnectionManager, p0 as SupportSQLiteDatabase)
        3 -> RoomDatabase.c(target as RoomDatabase, p0 as DatabaseConfiguration)
        4 -> RoomRawQuery.b(target as (SQLiteStatement) -> Any?, p0 as SQLiteStatement)
        5 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, p0 as SQLiteStatement)
        6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(
            target as Locale,
            p0 as SupportSQLiteDatabase
        )
        // The lambda's result is cast to Boolean, so a predicate returning anything else throws
        // here.
        7 -> (target as (Any?, Any?) -> Any?).invoke(
            (p0 as IndexedValue<*>).index,
            p0.value
        ) as Boolean

        // Works as a one-shot guard: the first null argument sets the flag and yields false, while
        // later calls and any non-null argument yield true; e.g. calls with null, null, "x" return
        // false, true, true.
        8 -> if ((target as Ref.BooleanRef).element || p0 != null) {
            true
        } else {
            (target as Ref.BooleanRef).element = true
            false
        }

        9 -> (target as `MatcherMatchResult$groups$1`).a(p0 as Int)
        10 -> {
            val diskLruCache = target as DiskLruCache
            val iOException = p0 as IOException
            diskLruCache.k = true
            Unit
        }

        11 -> {
            // Whatever its name, this Long is bound as the trackId parameter of the query.
            val executionTime = target as Long
            val db = p0 as SQLiteConnection
            val _stmt = db.prepare(
                "SELECT * FROM track_points WHERE trackId = ? ORDER BY locateTime ASC LIMIT ?"
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, executionTime)
                _argIndex = 2
                // The row limit is fixed at 300, so a longer track returns only its 300 earliest
                // points by locateTime.
                _stmt.bindLong(_argIndex, 300L)
                // Column indexes are resolved once before stepping; a missing column throws
                // instead of reading a wrong slot.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfTerminalId = getColumnIndexOrThrow(_stmt, "terminalId")
                val _cursorIndexOfTrackId = getColumnIndexOrThrow(_stmt, "trackId")
                val _cursorIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _cursorIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _cursorIndexOfLocateTime = getColumnIndexOrThrow(_stmt, "locateTime")
                val _cursorIndexOfSpeed = getColumnIndexOrThrow(_stmt, "speed")
                val _cursorIndexOfDirection = getColumnIndexOrThrow(_stmt, "direction")
                val _cursorIndexOfHeight = getColumnIndexOrThrow(_stmt, "height")
                val _cursorIndexOfAccuracy = getColumnIndexOrThrow(_stmt, "accuracy")
                val _result = mutableListOf<TrackPointEntity>()
                while (_stmt.step()) {
                    val _item: TrackPointEntity
                    _item = TrackPointEntity()
                    _item.id = _stmt.getLong(_cursorIndexOfId)
                    // Only terminalId and trackId map SQL NULL to null; speed, direction and
                    // accuracy are read as Double and narrowed to Float.
                    _item.terminalId =
                        if (_stmt.isNull(_cursorIndexOfTerminalId)) {
                            null
                        } else {
                            _stmt.getText(_cursorIndexOfTerminalId)
                        }
                    _item.trackId =
                        if (_stmt.isNull(_cursorIndexOfTrackId)) {
                            null
                        } else {
                            _stmt.getLong(_cursorIndexOfTrackId)
                        }
                    _item.latitude = _stmt.getDouble(_cursorIndexOfLatitude)
                    _item.longitude = _stmt.getDouble(_cursorIndexOfLongitude)
                    _item.locateTime = _stmt.getLong(_cursorIndexOfLocateTime)
                    _item.speed = _stmt.getDouble(_cursorIndexOfSpeed).toFloat()
                    _item.direction = _stmt.getDouble(_cursorIndexOfDirection).toFloat()
                    _item.height = _stmt.getDouble(_cursorIndexOfHeight)
                    _item.accuracy = _stmt.getDouble(_cursorIndexOfAccuracy).toFloat()
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a row
                // read throws.
                _stmt.close()
            }
        }

        12 -> {
            val projection = p0 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection, which renders as "*".
            if (variance == null) {
                "*"
            } else {
                val typeReference = projection.type as? TypeReference
                // When the type is not a TypeReference, or that call gives null, the type's own
                // toString supplies the name.
                val typeName = typeReference?.c(true) ?: projection.type.toString()
                // 按型变前缀拼接类型名
                when (variance.ordinal) {
                    0 -> typeName
                    1 -> "in " + typeName
                    2 -> "out " + typeName
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        13 -> ForwardingFileSystem.a(target as ForwardingFileSystem, p0 as Path)
        // An element that is the collection itself prints as "(this Collection)", which stops
        // toString from recursing into itself.
        14 -> if (p0 === target) {
            "(this Collection)"
        } else {
            p0.toString()
        }

        else -> {
            val map = target as AbstractMap<*, *>
            val entry = p0 as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // A key or value that is the map itself prints as "(this Map)"; otherwise Kotlin's
            // nullable toString applies, so key "a" with a null value renders as "a=null".
            val keyBuilder = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyBuilder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
    }
}
