/*
 * Lazily created shared cached thread pool. It takes Thread objects as plain Runnables, so their
 * run method executes on a pool worker rather than through Thread.start.
 */
package com.hy.shox.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    // 缓存
    private ExecutorService executor;
    private static TaskExecutor instance;

    public TaskExecutor() {
        executor = Executors.newCachedThreadPool();
    }

    public static TaskExecutor getInstance() {
        if (instance == null)
            instance = new TaskExecutor();
        return instance;
    }

    public void execute(Thread thread) {
        executor.submit(thread);
    }
}
