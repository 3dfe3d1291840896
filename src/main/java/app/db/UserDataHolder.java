/*
 * Holds one UserDataCacheHandler, created at class initialization and shared through a static
 * field.
 */
package app.db;

import com.lorranor.db.UserDataCacheHandler;

public abstract class UserDataHolder {
    public static final UserDataCacheHandler userDataCache = new UserDataCacheHandler();
}
