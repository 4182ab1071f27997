/*
 * Its single constant ignores every value, so subscribing with it only triggers the work.
 */
package handlers;

import io.reactivex.functions.Consumer;

/** The record stream's value callback: a written record needs nothing more. */
public enum ResultHandlers implements Consumer<Object> {
    ON_NEXT;

    @Override
    public void accept(Object value) {
    }
}
