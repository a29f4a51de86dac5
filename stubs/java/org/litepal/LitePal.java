/*
 * Stand-in for LitePal (org.litepal), not served here: the static API the app calls. The rows
 * really live in SQLite; the work is done by org.litepal.crud.DataHandler.
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;

import java.util.List;

public class LitePal {

    /**
     * Reads the schema (dbname, version, mapped classes) from the asset litepal.xml. The database
     * is opened, and its tables created, on first use.
     */
    public static void initialize(Context context) {
        DataHandler.initialize(context);
    }

    /**
     * Every stored row of the class, in the order they were saved, as new instances.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataHandler.find(modelClass, null);
    }

    /**
     * The first row saved, or null when the table is empty.
     */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataHandler.find(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * conditions[0] is the where clause with ? placeholders, the rest are its values. With no
     * conditions every row goes. Returns the number of rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }
}
