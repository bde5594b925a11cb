package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.tracker.api.state.StateChangeEvent;

public interface StateObserver {

    /** Values of a unit this observer is interested in were set. */
    void updated(StateChangeEvent workEvent);

    /** Another client asks for values of a unit this observer owns. */
    void requested(StateChangeEvent workEvent);
}
