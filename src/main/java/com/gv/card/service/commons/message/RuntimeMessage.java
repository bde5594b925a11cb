/*
 * Keeps a message's parameters in a LinkedHashMap, so readers see them in the order they were
 * added. The typed getters cast the stored Object, so a wrong or missing value fails with
 * ClassCastException or NullPointerException.
 */
package com.gv.card.service.commons.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Named parameter values, in the order they were added. */
public class RuntimeMessage {

    private final Map<String, Object> parameters = new LinkedHashMap<>();

    public void addParameter(String name, Object value) {
        // Adding a name again replaces its value but keeps its first position.
        parameters.put(name, value);
    }

    public Map<String, Object> getAllParameters() {
        return Collections.unmodifiableMap(parameters);
    }

    public List<String> getParamNames() {
        return new ArrayList<>(parameters.keySet());
    }

    public int getIntParameter(String name) {
        return (Integer) parameters.get(name);
    }

    /** The value must be held as an int[]. */
    public List<Integer> getArrayParameterAsList(String name) {
        return Arrays.stream((int[]) parameters.get(name)).boxed().collect(Collectors.toList());
    }
}
