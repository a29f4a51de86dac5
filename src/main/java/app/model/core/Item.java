package app.model.core;

/**
 * An entry of a Descriptor; it declares nothing yet.
 */
public interface Item {
}
