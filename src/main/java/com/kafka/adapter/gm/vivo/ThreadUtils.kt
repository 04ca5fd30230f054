/*
 * Runs work on a shared pool of daemon threads and, by a hop through that pool, on the main
 * looper.
 */
package com.kafka.adapter.gm.vivo

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Threads of the vivo GroMore adapters: a background pool, and the main looper reached through it.
 */
object ThreadUtils {
    /**
     * A cached pool starts threads as needed and reuses idle ones; being daemons, they never keep
     * the JVM from exiting.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool { task ->
        Thread(task, "vivo-adapter").apply { isDaemon = true }
    }

    /** Runs task on a background thread. */
    @JvmStatic
    fun runOnThreadPool(task: Runnable) {
        pool.execute(task)
    }

    /** Runs task on the main looper, posted from a background thread. */
    @JvmStatic
    fun runOnUIThreadByThreadPool(task: Runnable) {
        pool.execute { Handler(Looper.getMainLooper()).post(task) }
    }
}
