/*
 * Creates empty ArrayLists for the list pools that FactoryPools.listPool builds.
 */
package app.pool;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListFactory implements FactoryPools.Factory {

    @Override
    @NonNull
    public List create() {
        return new ArrayList();
    }
}
