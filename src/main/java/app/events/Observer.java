package app.events;

/**
 * What Subscribable.subscribe takes; it declares nothing yet.
 */
public interface Observer<T> {
}
