/*
 * Pairs an id with parameter names copied into a list at construction, so the caller's collection
 * may change later; getParamNames returns the held list, not a copy.
 */
package com.gv.card.service.tracker.api.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Parameters that are owned or watched together under one id. */
public class UnitOfWork {

    private final String id;
    private final List<String> paramNames;

    public UnitOfWork(String id, Collection<String> paramNames) {
        this.id = id;
        this.paramNames = new ArrayList<>(paramNames);
    }

    public String getId() {
        return id;
    }

    public List<String> getParamNames() {
        return paramNames;
    }
}
