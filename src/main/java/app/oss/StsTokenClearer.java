/*
 * RxJava Action that, while holding the given lock, sets the manager's cached private or public
 * token Single to null, according to tokenType.
 */
package app.oss;

import com.lorranor.belvinor.aliyunOSS.AliOssManager;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.locks.ReentrantLock;

public final class StsTokenClearer implements Action
{
	public final AliOssManager    manager;
	public final ReentrantLock    lock;
	public final AliOssManager.StsTokenType tokenType;


	public StsTokenClearer(AliOssManager manager, ReentrantLock lock, AliOssManager.StsTokenType tokenType)
	{
		this.manager = manager;
		this.lock = lock;
		this.tokenType = tokenType;
	}


	@Override
	public final void run()
	{
		final AliOssManager manager = this.manager;
		manager.getClass();

		final ReentrantLock lock = this.lock;
		lock.lock();

		try
		{
			// A null tokenType matches neither branch and leaves both fields untouched.
			if (AliOssManager.StsTokenType.PRIVATE == tokenType)
			{
				manager.privateTokenSingle = null;
			}
			if (AliOssManager.StsTokenType.PUBLIC == tokenType)
			{
				manager.publicTokenSingle = null;
			}
		}
		finally
		{
			// Unlocking in finally keeps the lock from staying held if anything above throws.
			lock.unlock();
		}
	}
}
