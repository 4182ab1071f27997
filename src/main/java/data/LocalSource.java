/*
 * Adds only a static instance slot; all reading and writing is Store's forwarding.
 */
package data;

import base.Store;

/** The recent entries' local source: see Store. */
public class LocalSource extends Store {
    public static LocalSource instance;

    public LocalSource(Object source) {
        super(source);
    }
}
