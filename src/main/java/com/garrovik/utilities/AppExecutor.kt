package com.garrovik.utilities

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * All callers share one thread, so blocks run one at a time in submission order.
 */
private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()


/**
 * Utility method to run blocks on a dedicated background thread.
 */
fun runOnIoThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
