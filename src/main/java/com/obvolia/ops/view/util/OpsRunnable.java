package com.obvolia.ops.view.util;

/**
 * A Runnable handed a broadcast's action and message before it runs. Subclasses implement run()
 * and read the fields; the action stays as last set until it is set again.
 */
public abstract class OpsRunnable implements Runnable {

    protected String action;
    protected String message;

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Keeps message for run() to read, then runs.
     */
    public void run(String message) {
        this.message = message;
        run();
    }
}
