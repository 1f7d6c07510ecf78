// Stand-in for the shadowsocks core module's task runner under its obfuscated name (the module
// is in no registry): runs a Callable on a background thread and hands the result or the error to
// the callback, on that thread. The pool grows as needed, because callers block inside tasks
// while waiting for further tasks.
package com.github.shadowsocks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private f_2() {
    }

    public static f_2 c() {
        return INSTANCE;
    }

    public <T> void a(Callable<T> task, callback.ResultCallback<T> callback) {
        executor.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(result);
        });
    }
}
