/*
 * Contract letting an Observer of T, or of any supertype of T, subscribe.
 */
package app.events;

public interface Subscribable<T> {
    void subscribe(Observer<? super T> observer);
}
