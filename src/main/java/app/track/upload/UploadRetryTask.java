/*
 * Waits out a delay, then sends one batch again through uploadWithRetry with the retry count
 * raised by one. For example, a task built with retryCount 2 passes 3, and maxRetries is passed on
 * unchanged. An interrupt at any point before the resend writes the batch back through savePoints
 * instead.
 */
package app.track.upload;

import com.lorranor.belvinor.track.service.TrackService;

import java.util.List;

/**
 * 轨迹点上传失败后的延迟重试任务。
 *
 * <p>执行流程：
 * <ol>
 *   <li>调用 {@link Thread#sleep(long)} 休眠指定时长；</li>
 *   <li>休眠过程中若线程被中断，则将 points 写入本地缓存并退出；</li>
 *   <li>休眠结束后调用 {@link TrackService#uploadWithRetry} 重新上传，
 *       并将 retryCount 加 1 传入，以追踪重试次数。</li>
 * </ol>
 */
public final class UploadRetryTask implements Runnable {

    public final TrackService service;
    public final long delayMillis;
    public final Long trackId;
    public final List points;
    public final int retryCount;
    public final int maxRetries;

    public UploadRetryTask(
            TrackService service,
            long delayMillis,
            Long trackId,
            List points,
            int retryCount,
            int maxRetries) {
        this.service = service;
        this.delayMillis = delayMillis;
        this.trackId = trackId;
        this.points = points;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(delayMillis);

            // This catches an interrupt that arrives after sleep has returned, which sleep itself
            // would not report.
            if (Thread.currentThread().isInterrupted()) {
                service.cacheManager.savePoints(trackId, points);
                return;
            }

            service.uploadWithRetry(trackId, points, retryCount + 1, maxRetries);
        } catch (InterruptedException e) {
            service.cacheManager.savePoints(trackId, points);
            // The flag is restored after saving, so code further up this thread still sees the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
