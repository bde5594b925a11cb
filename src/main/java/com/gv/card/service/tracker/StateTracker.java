package com.gv.card.service.tracker;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Keeps the parameter values in process, with the observer that owns each unit of work and the
 * observers interested in each.
 */
public class StateTracker {

    private static final Logger log = Logger.getLogger(StateTracker.class);

    private final Map<String, Object> values = new HashMap<>();
    private final Map<UnitOfWork, StateObserver> owners = new LinkedHashMap<>();
    private final Map<UnitOfWork, StateObserver> interests = new LinkedHashMap<>();

    /** A client with no observer can set values but is told nothing. */
    public StateHandler connect(StateObserver observer) {
        return new StateHandler(this, observer);
    }

    public void addInterest(StateObserver observer, UnitOfWork work) {
        log.info("interest " + work.getId() + " " + work.getParamNames());
        interests.put(work, observer);
    }

    public void requestOwnership(StateObserver observer, Set<UnitOfWork> works) {
        for (UnitOfWork work : works) {
            log.info("ownership " + work.getId() + " " + work.getParamNames());
            owners.put(work, observer);
        }
    }

    /**
     * A value for a parameter that another observer owns is a request: it is not kept, and the
     * owner is asked once per unit touched. Any other value is kept, and each other observer
     * interested in it is told once per unit.
     */
    public void set(StateObserver sender, RuntimeMessage message) {
        Map<UnitOfWork, Map<String, Object>> requests = new LinkedHashMap<>();
        Set<String> kept = new HashSet<>();
        message.getAllParameters().forEach((name, value) -> {
            UnitOfWork owned = owners.keySet().stream()
                    .filter(work -> work.getParamNames().contains(name))
                    .findFirst().orElse(null);
            if (owned != null && owners.get(owned) != sender) {
                requests.computeIfAbsent(owned, work -> new HashMap<>()).put(name, value);
            } else {
                values.put(name, value);
                kept.add(name);
                log.info("set " + name + " = " + (value instanceof int[] ? Arrays.toString((int[]) value) : value));
            }
        });
        requests.forEach((work, requested) -> {
            RuntimeMessage state = state(work, requested);
            log.info("request " + work.getId() + " " + state.getAllParameters());
            owners.get(work).requested(new StateChangeEvent(work.getId(), state));
        });
        interests.forEach((work, observer) -> {
            if (observer != sender && !Collections.disjoint(work.getParamNames(), kept)) {
                observer.updated(new StateChangeEvent(work.getId(), state(work, Collections.emptyMap())));
            }
        });
    }

    /** The unit's parameters that have values, in its order, the requested values over the kept. */
    private RuntimeMessage state(UnitOfWork work, Map<String, Object> requested) {
        RuntimeMessage state = new RuntimeMessage();
        for (String name : work.getParamNames()) {
            Object value = requested.getOrDefault(name, values.get(name));
            if (value != null) {
                state.addParameter(name, value);
            }
        }
        return state;
    }
}
