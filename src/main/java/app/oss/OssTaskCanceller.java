/*
 * RxJava Cancellable that cancels the wrapped OSS async task when the subscription is disposed,
 * unless the task is null or has already completed.
 */
package app.oss;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import io.reactivex.rxjava3.functions.Cancellable;

public final class OssTaskCanceller implements Cancellable
{
	public final OSSAsyncTask task;


	public OssTaskCanceller(OSSAsyncTask task)
	{
		this.task = task;
	}


	@Override
	public final void cancel()
	{
		final OSSAsyncTask t = task;
		if (t != null && !t.isCompleted())
		{
			t.cancel();
		}
	}
}
