/*
 * Passes the result of one Luban compression on to the picture library's key-value callback. On
 * success it sends the source key with the compressed file's absolute path, and on error the same
 * key with a null path. kind selects a switch branch, but each branch, including default, runs the
 * same code, so every kind value behaves alike. With a null listener both callbacks do nothing.
 */
package app.poi;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public final class CompressResultListener implements OnNewCompressListener {
    public final int kind;
    public final OnKeyValueResultCallbackListener listener;

    public CompressResultListener(OnKeyValueResultCallbackListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Nothing is reported when compression starts; only the final outcome reaches the listener.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str, File file) {
        switch (this.kind) {
            case 0:
                OnKeyValueResultCallbackListener callbackListener = this.listener;
                // Without this check a missing listener would cause a NullPointerException; with
                // it, the result is dropped without notice.
                if (callbackListener != null) {
                    // Only the path string is handed on, and the file itself is neither read nor
                    // moved here.
                    callbackListener.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            // Kinds 1 through 6 repeat case 0 exactly, so a new kind value needs no new branch to
            // get this behaviour.
            case 1:
                OnKeyValueResultCallbackListener callbackListener2 = this.listener;
                if (callbackListener2 != null) {
                    callbackListener2.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            case 2:
                OnKeyValueResultCallbackListener callbackListener3 = this.listener;
                if (callbackListener3 != null) {
                    callbackListener3.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            case 3:
                OnKeyValueResultCallbackListener callbackListener4 = this.listener;
                if (callbackListener4 != null) {
                    callbackListener4.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            case 4:
                OnKeyValueResultCallbackListener callbackListener5 = this.listener;
                if (callbackListener5 != null) {
                    callbackListener5.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            case 5:
                OnKeyValueResultCallbackListener callbackListener6 = this.listener;
                if (callbackListener6 != null) {
                    callbackListener6.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            case 6:
                OnKeyValueResultCallbackListener callbackListener7 = this.listener;
                if (callbackListener7 != null) {
                    callbackListener7.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
            // Any kind above 6 or below 0 lands here and acts the same as case 0.
            default:
                OnKeyValueResultCallbackListener callbackListener8 = this.listener;
                if (callbackListener8 != null) {
                    callbackListener8.onCallback(str, file.getAbsolutePath());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(String str, Throwable e) {
        switch (this.kind) {
            case 0:
                OnKeyValueResultCallbackListener callbackListener = this.listener;
                if (callbackListener != null) {
                    // A null result path is how failure reaches the listener. The Throwable is not
                    // passed on, so its cause is lost at this point.
                    callbackListener.onCallback(str, null);
                    break;
                }
                break;
            case 1:
                OnKeyValueResultCallbackListener callbackListener2 = this.listener;
                if (callbackListener2 != null) {
                    callbackListener2.onCallback(str, null);
                    break;
                }
                break;
            // The same null-path report as case 0; only the branch label differs.
            case 2:
                OnKeyValueResultCallbackListener callbackListener3 = this.listener;
                if (callbackListener3 != null) {
                    callbackListener3.onCallback(str, null);
                    break;
                }
                break;
            case 3:
                OnKeyValueResultCallbackListener callbackListener4 = this.listener;
                if (callbackListener4 != null) {
                    callbackListener4.onCallback(str, null);
                    break;
                }
                break;
            case 4:
                OnKeyValueResultCallbackListener callbackListener5 = this.listener;
                if (callbackListener5 != null) {
                    callbackListener5.onCallback(str, null);
                    break;
                }
                break;
            case 5:
                OnKeyValueResultCallbackListener callbackListener6 = this.listener;
                if (callbackListener6 != null) {
                    callbackListener6.onCallback(str, null);
                    break;
                }
                break;
            case 6:
                OnKeyValueResultCallbackListener callbackListener7 = this.listener;
                if (callbackListener7 != null) {
                    callbackListener7.onCallback(str, null);
                    break;
                }
                break;
            // Any kind outside 0 to 6 lands here, so an unlisted value still tells the listener
            // about the failure.
            default:
                OnKeyValueResultCallbackListener callbackListener8 = this.listener;
                if (callbackListener8 != null) {
                    callbackListener8.onCallback(str, null);
                    break;
                }
                break;
        }
    }
}
