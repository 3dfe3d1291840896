package app.navi.callbacks;

import com.elvishew.xlog.XLog;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;

/**
 * {@link Action} that deletes a temporary file and logs when it was removed.
 */
public final class TempFileDeleter implements Action {

    public final File file;

    public TempFileDeleter(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        if (file.exists() && file.delete()) {
            XLog.i("临时路线文件已删除: " + file.getName());
        }
    }
}
