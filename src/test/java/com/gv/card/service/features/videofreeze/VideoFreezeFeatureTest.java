/*
 * Drives the video freeze feature through a real StateTracker. The test connects as a client
 * watching both colour keys and all six components, sends single values, and checks the values in
 * the latest update the tracker sends it. Updates are recorded in order and only the last is read,
 * so each check sees the state after the most recent set.
 */
package com.gv.card.service.features.videofreeze;

import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CB;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CR;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.videofreeze.common.VideoFreezeFilters;
import com.gv.card.service.tracker.StateTracker;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Runs the feature on a tracker as the card service joins them; this test is one more client. */
public class VideoFreezeFeatureTest implements StateObserver {

    private static final Key COLOR0 = KeyWorker.filter(VideoFreezeFilters.COLOR, 0);
    private static final Key COLOR1 = KeyWorker.filter(VideoFreezeFilters.COLOR, 1);

    private final List<RuntimeMessage> updates = new ArrayList<>();
    private final StateHandler client;

    public VideoFreezeFeatureTest() {
        StateTracker tracker = new StateTracker();
        new VideoFreezeFeature(tracker::connect, COLOR0, COLOR1);
        client = tracker.connect(this);
        // Each update carries every parameter of this unit that has a value, so one update shows
        // both colours and their components together.
        client.addInterest(new UnitOfWork("watch", Arrays.asList(COLOR0.name(), COLOR1.name(),
                Y(0).name(), CB(0).name(), CR(0).name(), Y(1).name(), CB(1).name(), CR(1).name())));
    }

    @Override
    public void updated(StateChangeEvent workEvent) {
        updates.add(workEvent.getState());
    }

    @Override
    public void requested(StateChangeEvent workEvent) {
        // The test never requests ownership, so a request reaching it means the tracker routed a
        // value wrongly.
        fail("the test owns nothing");
    }

    private void set(String name, Object value) {
        RuntimeMessage message = new RuntimeMessage();
        message.addParameter(name, value);
        client.set(message);
    }

    private int value(Key key) {
        // Reading before any update throws IndexOutOfBoundsException; a key with no value unboxes
        // null and throws NullPointerException.
        return updates.get(updates.size() - 1).getIntParameter(key.name());
    }

    @Test
    public void colorUpdateSetsMaskedComponents() {
        set(COLOR0.name(), new int[] {16, -128, 383});
        // The expected values match masking each component to 8 bits: -128 gives 128, and 383 (256
        // + 127) gives 127.
        assertEquals(16, value(Y(0)));
        assertEquals(128, value(CB(0)));
        assertEquals(127, value(CR(0)));
    }

    @Test
    public void eachColorKeyKeepsItsIndexBothWays() {
        set(COLOR0.name(), new int[] {16, 128, 127});
        set(COLOR1.name(), new int[] {1, 2, 3});
        assertEquals(1, value(Y(1)));
        assertEquals(2, value(CB(1)));
        assertEquals(3, value(CR(1)));
        assertEquals(16, value(Y(0)));

        set(Y(0).name(), 20);
        // Y sits in the low byte, Cb in the next and Cr in the third, since << binds tighter than
        // |: 20 + 128·256 + 127·65536 = 8355860.
        assertEquals(20 | 128 << 8 | 127 << 16, value(COLOR0));
        // The value 20 for the owned Y(0) was only a request, not kept, so the component still
        // shows 16.
        assertEquals(16, value(Y(0)));
    }

    @Test
    public void infoRequestSetsNothing() {
        set(Y(0).info(), 1);
        // StateTracker.set never tells the sender of its own sets, so an empty list shows that
        // nothing the test watches was set in reply.
        assertTrue(updates.isEmpty());
    }

    @Test
    public void colorUpdateOfTwoValuesThrows() {
        // The exception comes straight out of set, because the tracker calls the owner on this
        // same thread. Two values are one short of Y, Cb and Cr.
        assertThrows(IndexOutOfBoundsException.class, () -> set(COLOR0.name(), new int[] {1, 2}));
    }
}
