/*
 * Tag 0 passes block and a SQLiteConnection to RoomDatabase.a; any other tag simply invokes block.
 */
package androidx.room

import androidx.sqlite.SQLiteConnection

public class ExperienceDialogCallback(
    val tag: Int,
    val block: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?) = when (tag) {
        0 -> RoomDatabase.a(block, p0 as SQLiteConnection)
        else -> (block).invoke()
    }
}
