/*
 * Same forwarding as Store, with its own static instance slot.
 */
package repository;

import base.Store;

/** A store over another store: see Store. */
public class StoreWrapper extends Store {
    public static StoreWrapper instance;

    public StoreWrapper(Object source) {
        super(source);
    }
}
