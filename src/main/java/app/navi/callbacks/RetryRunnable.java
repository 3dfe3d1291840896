/*
 * Re-requests a track's detail through the observer's view model, passing the retry count raised
 * by one.
 */
package app.navi.callbacks;

/**
 * 轨迹详情尚未生成时，延时后再次查询（重试次数加一）
 */
public final class RetryRunnable implements Runnable {
    public final TrackDetailObserver observer;
    public final long trackId;
    public final int retryCount;

    public RetryRunnable(TrackDetailObserver observer, long trackId, int retryCount) {
        this.observer = observer;
        this.trackId = trackId;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        // The first request from NormalNaviActivity passes 0, so each RetryRunnable moves the
        // count on by one.
        observer.viewModel.loadTrackDetail(retryCount + 1, trackId);
    }
}
