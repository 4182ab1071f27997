package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;

/** Stand-in for Firebase's QueryParams: the index and the bounds of a query. */
public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    /** The start bound and its name, the end bound and its name, the index. */
    public Node indexStartValue, indexEndValue;
    public String indexStartName, indexEndName;
    /**
     * Null by default here, whereas Firebase's QueryParams starts on the priority index; no limit
     * is kept either.
     */
    public PathIndex index;

    /** A copy. */
    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.indexStartValue = indexStartValue;
        copy.indexStartName = indexStartName;
        copy.indexEndValue = indexEndValue;
        copy.indexEndName = indexEndName;
        copy.index = index;
        return copy;
    }

    /** Whether there is a start bound. */
    public boolean hasStart() {
        return indexStartValue != null;
    }

    /** Whether there is an end bound. */
    public boolean hasEnd() {
        return indexEndValue != null;
    }

    /** Whether the params are valid: bounds need an index to be compared on. */
    public boolean isValid() {
        return index != null || (indexStartValue == null && indexEndValue == null);
    }
}
