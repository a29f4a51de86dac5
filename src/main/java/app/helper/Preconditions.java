/*
 * Provides null checks for arguments and emptiness checks for collections.
 */
package app.helper;

import java.util.Collection;

public class Preconditions {

    /**
     * Returns reference, or throws NullPointerException with the formatted message when it is
     * null.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            // The message is formatted only when the check fails, so passing calls never run
            // String.format.
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        // True only for a non-null collection with at least one element.
        return !isEmpty(collection);
    }
}
