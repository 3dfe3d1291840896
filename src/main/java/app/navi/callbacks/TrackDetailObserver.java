/*
 * Handles one track-detail request as an RxJava SingleObserver. It reports the result to the view
 * model's trackLiveData as a track id paired with a success flag. The subscription is stored on
 * the view model so that dismissing the sheet can cancel it. An invalid response schedules a
 * RetryRunnable on the main looper after a jittered exponential delay, until viewModel.startTime
 * lies more than 5000 ms in the past.
 */
package app.navi.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.track.response.TrackDetailResult;
import com.lorranor.belvinor.navi.NaviViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
         * 轨迹详情查询的观察者，实现指数退避重试机制
         * <p>
         * 当获取的轨迹详情无效时，将自动重试，但重试间隔时间会呈指数增长并加入随机抖动，以避免请求集中。
         * 最长等待时间为5秒，超过后将返回失败结果。
         */
        public final class TrackDetailObserver implements SingleObserver {

            public final NaviViewModel viewModel; // 导航ViewModel实例
            public final long trackId; // 轨迹ID
            /**
             * Exponent for the backoff delay; it is passed unchanged to RetryRunnable.
             */
            public final int retryCount; // 当前重试次数

            /**
             * 构造函数
             *
             * @param viewModel 导航ViewModel实例，用于发送到UI的数据
             * @param trackId 轨迹ID，用于查询特定轨迹的详情
             * @param retryCount 当前重试次数，用于计算下次重试的延迟时间
             */
            public TrackDetailObserver(NaviViewModel viewModel, long trackId, int retryCount) {
                this.viewModel = viewModel;
                this.trackId = trackId;
                this.retryCount = retryCount;
            }

            @Override
         public   void onSubscribe(Disposable d) {
                // 保存订阅，以便弹窗关闭时取消
                viewModel.disposable = d;
            }

            /**
             * postValue works from any thread; the onSuccess path uses setValue, which LiveData
             * accepts only on the main thread.
             */
            @Override
            public  void onError(Throwable e) {
                // 请求出错，直接传递失败
                viewModel.trackLiveData.postValue(Pair.create(trackId, false));
            }

            @Override
            public void onSuccess(Object value) {

                MutableLiveData<Pair<Long, Boolean>> trackLiveData = viewModel.trackLiveData;

                // Unchecked cast: a value of another type fails here with ClassCastException.
                ApiResultResponse<TrackDetailResult> response = (ApiResultResponse<TrackDetailResult>) value;

                // 检查获取结果是否成功且包含有效数据
                if (response != null
                        && response.isSuccess()
                        && response.getData() != null
                        && response.getData().getGj() != null
                        && response.getData().getGj().getId() > 0
                        && response.getData().getItems() != null
                        && response.getData().getItems().size() > 0) {

                    // 成功获取轨迹ID数据
                    trackLiveData.setValue(Pair.create(response.getData().getGj().getId(), true));

                } else {

                    // 超过5秒仍未获取到轨迹则返回失败，否则继续重试
                    if (viewModel.startTime > 0 && System.currentTimeMillis() - viewModel.startTime > 5000) {
                        //这里是超时没有获取轨迹ID ，直接传递失败！！！
                        trackLiveData.setValue(Pair.create(trackId, false));
                    } else {
                        // With startTime 0 or below the timeout check never passes, so retries
                        // keep being scheduled.
                        int currentRetry = this.retryCount;
                        // 指数退避：随着重试次数增加，延迟呈指数增长
                        long baseDelay = (long) (1000 * Math.pow(2, currentRetry));
                        // 添加随机抖动避免请求同步
                        long jitter = (long) (baseDelay * 0.2);
                        // E.g. retryCount 0: base 1000, jitter 200, nextInt(401) - 200 gives 800
                        // to 1200, and the one-second floor makes it 1000 to 1200; retryCount 2
                        // gives 3200 to 4800.
                        long randomDelay = baseDelay + (viewModel.random.nextInt((int) (2 * jitter + 1)) - jitter);
                        // 确保最小延迟为1秒
                        long delay = Math.max(1000, randomDelay);

                        // 安排下次重试
                        Handler  handler=new Handler(Looper.getMainLooper());
                        Runnable retryRunnable =new RetryRunnable(this, trackId, currentRetry);
                        handler.postDelayed(retryRunnable, delay);

                    }
                }

            }
        }
