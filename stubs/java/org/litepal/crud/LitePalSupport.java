/*
 * Stand-in for LitePal (org.litepal), not served here: the base class of the stored models.
 */
package org.litepal.crud;

public class LitePalSupport {

    /**
     * Row id once saved or found, 0 before. Transient, so Gson neither reads nor writes it.
     */
    transient long baseObjId;

    /**
     * Inserts this object as a row of its class's table (or updates its row when it was saved or
     * found before). Returns false when the row could not be written.
     */
    public boolean save() {
        return DataHandler.save(this);
    }
}
