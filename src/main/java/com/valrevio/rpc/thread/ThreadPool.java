/*
 * Lazily builds one shared executor on the first call and returns that same instance to every
 * later caller.
 */
package com.valrevio.rpc.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 处理线程池
 */
public class ThreadPool {

	private static ThreadPoolExecutor executor = null;

	/**
	 * Synchronized so concurrent first calls cannot both see null and create two pools.
	 */
	public static synchronized ThreadPoolExecutor getThread() {
		if (executor == null) {
			// The queue has no capacity bound, so extra tasks wait there and the pool stays at 2
			// threads.
			executor = new ThreadPoolExecutor(2, 5, 200, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>());// corePoolSize,maximumPoolSize
		}

		return executor;

	}

}
