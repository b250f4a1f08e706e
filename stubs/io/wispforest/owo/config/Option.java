package io.wispforest.owo.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for owo-lib's Option: one setting of a ConfigWrapper. set() stores the value, writes
 * the wrapper's file and hands the value to each observer.
 */
public class Option<T> {

    final Class<T> type;
    T value;
    private final ConfigWrapper<?> wrapper;
    private final List<Consumer<T>> observers = new ArrayList<>();

    Option(ConfigWrapper<?> wrapper, Class<T> type, T value) {
        this.wrapper = wrapper;
        this.type = type;
        this.value = value;
    }

    public T value() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        wrapper.save();
        for (Consumer<T> observer : observers) {
            observer.accept(value);
        }
    }

    public void observe(Consumer<T> observer) {
        observers.add(observer);
    }

    /**
     * A setting's path in the model: field names joined by dots, such as left_arm.mode.
     */
    public record Key(String name) {
    }
}
