// Stand-in for Fabric API Event: keeps its listeners in registration order behind one invoker.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] handlers;
    private T invoker;

    Event(T[] empty, Function<T[], T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        this.handlers = empty;
        this.invoker = invokerFactory.apply(empty);
    }

    /**
     * A null listener is stored here; Fabric throws a NullPointerException when one is registered.
     */
    public void register(T listener) {
        handlers = Arrays.copyOf(handlers, handlers.length + 1);
        handlers[handlers.length - 1] = listener;
        invoker = invokerFactory.apply(handlers);
    }

    /** How many listeners are registered; the host's report reads it. */
    public int listenerCount() {
        return handlers.length;
    }

    /** Calls every listener, as the event's type defines. */
    public T invoker() {
        return invoker;
    }
}
