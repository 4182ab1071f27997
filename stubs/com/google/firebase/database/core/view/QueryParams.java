package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;

/** Stand-in for Firebase's QueryParams: the index and the bounds of a query. */
public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    /** The start bound and its name, the end bound and its name, the index. */
    public Node c, e;
    public String d, f;
    public PathIndex g;

    /** A copy. */
    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    /** Whether there is a start bound. */
    public boolean i() {
        return c != null;
    }

    /** Whether there is an end bound. */
    public boolean g() {
        return e != null;
    }

    /** Whether the params are valid: bounds need an index to be compared on. */
    public boolean isValid() {
        return g != null || (c == null && e == null);
    }
}
