/*
 * Inherits the logger library's Android log adapter unchanged, adding no overrides.
 */
package app.cache;

import com.orhanobut.logger.AndroidLogAdapter;

public final class AppLogAdapter extends AndroidLogAdapter {
}
