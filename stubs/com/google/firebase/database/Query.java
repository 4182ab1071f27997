package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for Firebase's Query, evaluated for real on the database file: the
 * children at the path, ordered by the index (by key without one) and kept within the bounds.
 */
public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;
    public final boolean orderByCalled;

    public Query(Repo repo, Path path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderByCalled = orderByCalled;
    }

    /** Checks that the bounds are simple values (the stand-in has no limits). */
    public void validateLimit(QueryParams params) {
        for (Node bound : new Node[]{params.indexStartValue, params.indexEndValue}) {
            if (bound != null && !bound.isLeafNode() && !bound.isEmpty()) throw new IllegalArgumentException("Bounds must be simple values");
        }
    }

    /** Checks that the bounds have an index to be compared on. */
    public void validateQueryEndpoints(QueryParams params) {
        if (!params.isValid()) throw new IllegalArgumentException("Bounds need an orderBy");
    }

    /** The children that the query selects, in order. */
    public LinkedHashMap<String, JSONObject> children() {
        Object at = path.in(repo.root());
        List<String> keys = new ArrayList<>();
        if (at instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) at).keys(); it.hasNext(); ) keys.add(it.next());
        }
        JSONObject node = at instanceof JSONObject ? (JSONObject) at : new JSONObject();
        Comparator<String> byValue = Comparator.nullsFirst(Comparator.naturalOrder());
        // Index values are compared as strings, so 10 sorts before 9, whereas Firebase orders
        // nulls, booleans, numbers by value and then strings.
        keys.sort(Comparator.comparing((String key) -> indexValue(node.optJSONObject(key)), byValue)
                .thenComparing(Comparator.naturalOrder()));
        LinkedHashMap<String, JSONObject> children = new LinkedHashMap<>();
        for (String key : keys) {
            // Skips children that are not objects, though Firebase returns leaf children too.
            if (node.optJSONObject(key) == null) continue;
            String value = indexValue(node.optJSONObject(key));
            if (params.indexStartValue != null && byValue.compare(value, params.indexStartValue.value()) < 0) continue;
            if (params.indexEndValue != null && byValue.compare(value, params.indexEndValue.value()) > 0) continue;
            children.put(key, node.optJSONObject(key));
        }
        return children;
    }

    private String indexValue(JSONObject child) {
        Object value = params.index == null || child == null ? null : params.index.path.in(child);
        return value == null ? null : value.toString();
    }
}
