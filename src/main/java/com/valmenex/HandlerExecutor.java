/*
 * Runs each submitted task later on the wrapped Handler's thread by posting it to its queue;
 * execute returns without waiting for the task.
 */
package com.valmenex;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
