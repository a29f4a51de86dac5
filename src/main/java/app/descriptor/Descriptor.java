/*
 * Contract exposing an array of Item entries, a copy and a runtime Class.
 */
package app.descriptor;

import app.model.core.Item;

public interface Descriptor {
    Item[] getEntries();
    Descriptor copy();
    Class<?> getType();
}
