package app.navi.callbacks;

import com.elvishew.xlog.XLog;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * {@link Consumer} that logs the outcome of a route file upload.
 */
public final class TrackUploadConsumer implements Consumer {

    public final int kind;
    public final Long trackId;

    /**
     * Creates a consumer that logs the upload result for the given trip.
     *
     * @param trackId identifier of the trip being uploaded
     */
    public TrackUploadConsumer(Long trackId, int i) {
        this.kind = i;
        this.trackId = trackId;
    }

    /**
     * Logs a successful upload with its URL, or a failed one with its error.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                String url = (String) obj;
                XLog.i("私有避让路线文件上传成功，TrackID: " + trackId + ", URL: " + url);
                return;
            }
            default: {
                Throwable err = (Throwable) obj;
                XLog.d("私有避让路线文件上传失败，TrackID: " + trackId, err);
                return;
            }
        }
    }
}
