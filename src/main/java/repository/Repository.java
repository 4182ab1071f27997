/*
 * Adds only its own static instance slot on top of StoreWrapper's forwarding.
 */
package repository;

/** The recent entries' repository: see StoreWrapper. */
public class Repository extends StoreWrapper {
    public static Repository instance;

    public Repository(Object source) {
        super(source);
    }
}
