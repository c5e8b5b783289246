/*
 * One shared scope on the IO dispatcher, created once when the class is first used and reused by
 * every caller.
 */
package jobs;


import coroutines.Dispatchers;

import coroutine.CoroutineScope;

// The scope that start-up work runs in, off the main thread.
public final class BackgroundJobs {
    public static final BackgroundJobs INSTANCE = new BackgroundJobs();

    public final CoroutineScope scope = support.KotlinUtils.createScope(Dispatchers.IO);
}
