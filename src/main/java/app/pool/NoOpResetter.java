/*
 * Default Resetter for managed pools; it leaves released objects as they are.
 */
package app.pool;

import android.support.annotation.NonNull;

public class NoOpResetter implements FactoryPools.Resetter<Object> {

    @Override
    public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
