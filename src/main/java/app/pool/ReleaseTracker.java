/*
 * Holds a released flag for a pooled object. ManagedPool sets it to false on acquire and true on
 * release, and assertNotReleased throws IllegalStateException if the object is used after release.
 */
package app.pool;

import android.support.annotation.NonNull;

/** Tracks whether a pooled object has been released. */
public abstract class ReleaseTracker {

    private static class DefaultReleaseTracker extends ReleaseTracker{

        /**
         * volatile, so a release on one thread is visible to a check on another.
         */
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void setReleased(boolean released);

    @NonNull
    public static ReleaseTracker create() {
        return new DefaultReleaseTracker();
    }

    public abstract void assertNotReleased();
}
