package com.gv.card.service;

import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.videofreeze.VideoFreezeFeature;
import com.gv.card.service.features.videofreeze.common.VideoFreezeFilters;
import com.gv.card.service.tracker.StateTracker;
import com.gv.card.service.tracker.api.state.client.StateHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * Starts the card service: the state tracker with the video freeze feature on COLOR parameter 0.
 * Lines "NAME VALUE [VALUE...]" on standard input stand in for the device and the panel clients.
 */
public class CardService {

    private static final Logger log = Logger.getLogger(CardService.class);

    public static void main(String[] args) throws IOException {
        StateTracker tracker = new StateTracker();
        new VideoFreezeFeature(tracker::connect, KeyWorker.filter(VideoFreezeFilters.COLOR, 0));
        StateHandler input = tracker.connect(null);
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            try {
                // One value is set as an int, several as an int[].
                int[] values = Arrays.stream(words, 1, words.length).mapToInt(Integer::parseInt).toArray();
                RuntimeMessage message = new RuntimeMessage();
                message.addParameter(words[0], values.length == 1 ? (Object) values[0] : values);
                input.set(message);
            } catch (RuntimeException e) {
                log.error("cannot set \"" + line + "\": " + e);
            }
        }
    }
}
