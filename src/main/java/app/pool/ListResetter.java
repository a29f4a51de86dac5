/*
 * Clears each list as it is released to a list pool, so a reacquired list starts empty.
 */
package app.pool;

import android.support.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {

    @Override
    public void reset(@NonNull Object object) {
        reset((List<?>) object);
    }

    public void reset(@NonNull List<?> object) {
        object.clear();
    }
}
