/*
 * RxJava Action that, when run, shuts down the executor it holds and skips a null one.
 */
package app.oss;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdown implements Action
{
	public final ExecutorService executor;


	public ExecutorShutdown(ExecutorService executor)
	{
		this.executor = executor;
	}


	@Override
	public final void run()
	{
		final ExecutorService e = executor;
		if (e != null)
		{
			// This is an orderly shutdown: tasks already queued still run, and no new ones are
			// accepted.
			e.shutdown();
		}
	}
}
