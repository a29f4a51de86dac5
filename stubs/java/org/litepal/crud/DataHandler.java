/*
 * Stand-in for LitePal (org.litepal), not served here: its working part. It reads the asset
 * litepal.xml (<dbname value>, <version value>, <list><mapping class>), keeps the SQLite database
 * through SQLiteOpenHelper with one table per mapped class, and moves objects to and from rows.
 * Columns: an "id" primary key plus each non-static, non-transient field of the class and of its
 * superclasses below LitePalSupport that is a String, int, long, short, byte, boolean, float or
 * double; fields of other types are not stored. Raising the version drops and recreates the tables.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataHandler {

    private static SQLiteOpenHelper helper;

    private DataHandler() {
    }

    /**
     * Parses litepal.xml at once and throws IllegalStateException when it cannot. LitePal's own
     * initialize only keeps the context, and reads the file when the database is first used.
     */
    public static synchronized void initialize(Context context) {
        String dbName = null;
        int version = 1;
        List<Class<?>> mapped = new ArrayList<>();
        InputStream in = null;
        try {
            in = context.getAssets().open("litepal.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    dbName = parser.getAttributeValue(null, "value").trim();
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    mapped.add(Class.forName(parser.getAttributeValue(null, "class").trim()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read: " + e, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        if (helper != null) {
            helper.close();
        }
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        helper = new OpenHelper(context.getApplicationContext(), dbName, version, mapped);
    }

    static boolean save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = get(field, model);
            String key = field.getName();
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof String) {
                values.put(key, (String) value);
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                values.put(key, ((Number) value).doubleValue());
            } else {
                values.put(key, ((Number) value).longValue());
            }
        }
        SQLiteDatabase db = database();
        String table = model.getClass().getSimpleName();
        if (model.baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0;
        }
        long id = db.insert(table, "id", values);
        if (id == -1) {
            return false;
        }
        model.baseObjId = id;
        return true;
    }

    /**
     * Rows in id order, at most limit of them (null: all).
     */
    public static <T> List<T> find(Class<T> modelClass, String limit) {
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = database().query(modelClass.getSimpleName(), null, null, null, null, null, "id", limit);
        try {
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field field : fields) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, item);
                }
                if (item instanceof LitePalSupport) {
                    ((LitePalSupport) item).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static int delete(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database().delete(modelClass.getSimpleName(), where, args);
    }

    private static synchronized SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != null && type != LitePalSupport.class; type = type.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                own.add(field);
            }
            fields.addAll(0, own);
        }
        return fields;
    }

    /**
     * Maps only String and the primitive types. LitePal also stores wrapper types such as Integer
     * and Boolean, as well as char, java.util.Date and byte arrays, all of which this stub leaves
     * out of the table.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == short.class || type == byte.class || type == boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class) {
            return "REAL";
        }
        return null;
    }

    private static String createTable(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
        }
        return sql.append(')').toString();
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object target) {
        Class<?> type = field.getType();
        try {
            if (type == String.class) {
                field.set(target, cursor.getString(index));
            } else if (type == int.class) {
                field.setInt(target, cursor.getInt(index));
            } else if (type == long.class) {
                field.setLong(target, cursor.getLong(index));
            } else if (type == short.class) {
                field.setShort(target, cursor.getShort(index));
            } else if (type == byte.class) {
                field.setByte(target, (byte) cursor.getInt(index));
            } else if (type == boolean.class) {
                field.setBoolean(target, cursor.getInt(index) != 0);
            } else if (type == float.class) {
                field.setFloat(target, cursor.getFloat(index));
            } else if (type == double.class) {
                field.setDouble(target, cursor.getDouble(index));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + modelClass.getName() + ": " + e, e);
        }
    }

    private static final class OpenHelper extends SQLiteOpenHelper {

        private final List<Class<?>> mapped;

        OpenHelper(Context context, String name, int version, List<Class<?>> mapped) {
            super(context, name, null, version);
            this.mapped = mapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<?> modelClass : mapped) {
                db.execSQL(createTable(modelClass));
            }
        }

        /**
         * Any version rise drops every mapped table and its rows. LitePal's own upgrade keeps the
         * data instead, adding and removing columns to match the classes.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (Class<?> modelClass : mapped) {
                db.execSQL("DROP TABLE IF EXISTS " + modelClass.getSimpleName());
            }
            onCreate(db);
        }
    }
}
