// Stand-in for Minecraft 1.20.1 ThreadExecutor (class_1255).
package net.minecraft;

public abstract class class_1255<R extends Runnable> implements java.util.concurrent.Executor {
    // The host runs on one thread, so a task runs at once.
    @Override
    public void execute(Runnable task) { task.run(); }
    /**
     * Always false, unlike Minecraft, where it is true on the executor's own thread.
     */
    public boolean method_18854() { return false; } // isOnThread
}
