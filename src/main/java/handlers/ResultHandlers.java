package handlers;

import functions.ValueCallback;

/** The record stream's value callback: a written record needs nothing more. */
public enum ResultHandlers implements ValueCallback<Object> {
    ON_NEXT;

    @Override
    public void accept(Object value) {
    }
}
