/*
 * Holds the unit-of-work id prefixes and builds the component keys for a color slot.
 */
package com.gv.card.service.features.videofreeze.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class VideoFreezeConstants {
    // Unit of works
    public static final String COLOR_UNIT_OF_WORK = "COLOR_UNIT_OF_WORK_";
    /**
     * The param and info prefixes do not start with COLOR_UNIT_OF_WORK_, so the startsWith checks
     * keep the event kinds apart.
     */
    public static final String COLOR_PARAM_UNIT_OF_WORK = "COLOR_PARAM_UNIT_OF_WORK_";
    public static final String COLOR_INFO_UNIT_OF_WORK = "COLOR_INFO_UNIT_OF_WORK_";

    // Color keys
    public static final Key Y(int index) {
        // Chains the COLOR filter, the CONFIG index at the given slot and the LUMA token.
        return KeyWorker.filter(VideoFreezeFilters.COLOR, null)
                        .index(VideoFreezeIndexes.CONFIG, index)
                        .token(VideoFreezeTokens.LUMA);
    }

    public static final Key CB(int index) {
        // Same chain as Y, with the BLUE_DELTA token.
        return KeyWorker.filter(VideoFreezeFilters.COLOR, null)
                        .index(VideoFreezeIndexes.CONFIG, index)
                        .token(VideoFreezeTokens.BLUE_DELTA);
    }

    public static final Key CR(int index) {
        // Same chain as Y, with the RED_DELTA token.
        return KeyWorker.filter(VideoFreezeFilters.COLOR, null)
                        .index(VideoFreezeIndexes.CONFIG, index)
                        .token(VideoFreezeTokens.RED_DELTA);
    }
}
