package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.StateTracker;
import com.gv.card.service.tracker.api.state.UnitOfWork;

import java.util.Set;

/** One client's connection to the state tracker. */
public class StateHandler {

    /** FORCE_SET: every request reaches the owner, even one that repeats the current value. */
    public enum PushStrategyType {
        FORCE_SET
    }

    private final StateTracker tracker;
    private final StateObserver observer;

    public StateHandler(StateTracker tracker, StateObserver observer) {
        this.tracker = tracker;
        this.observer = observer;
    }

    public void addInterest(UnitOfWork work) {
        tracker.addInterest(observer, work);
    }

    public void requestOwnership(Set<UnitOfWork> works, PushStrategyType strategy) {
        tracker.requestOwnership(observer, works);
    }

    public void set(RuntimeMessage message) {
        tracker.set(observer, message);
    }
}
