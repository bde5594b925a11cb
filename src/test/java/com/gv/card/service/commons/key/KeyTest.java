/*
 * Checks how the video freeze keys are named: colour keys built from a filter, an index and a
 * token, their info names, and reading the index back. Also checks that token lookup ignores case
 * but rejects unknown or null text.
 */
package com.gv.card.service.commons.key;

import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CB;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CR;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.gv.card.service.features.videofreeze.common.VideoFreezeFilters;
import com.gv.card.service.features.videofreeze.common.VideoFreezeTokens;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class KeyTest {

    @Test
    public void colorKeysNameEachIndexAndToken() {
        assertEquals("VideoFreezeFeature-Color.Config[0].Luma", Y(0).name());
        assertEquals("VideoFreezeFeature-Color.Config[0].Luma.Info", Y(0).info());
        assertEquals("VideoFreezeFeature-Color[1]", KeyWorker.filter(VideoFreezeFilters.COLOR, 1).name());
        // Six distinct names prove that no component of index 0 collides with one of index 1.
        assertEquals(6, new HashSet<>(Arrays.asList(Y(0).name(), CB(0).name(), CR(0).name(),
                Y(1).name(), CB(1).name(), CR(1).name())).size());
        assertEquals(2, KeyUtils.getIndexNumber(CB(2).name()));
        // The info name only appends ".Info", which holds no bracket, so lastIndexOf('[') still
        // finds the index's brackets and gives 2.
        assertEquals(2, KeyUtils.getIndexNumber(CB(2).info()));
    }

    @Test
    public void tokenLookupIgnoresCaseAndRefusesUnknownText() {
        assertEquals(VideoFreezeTokens.LUMA, VideoFreezeTokens.fromString("luma"));
        assertThrows(IllegalArgumentException.class, () -> VideoFreezeTokens.fromString("Chroma"));
        assertThrows(IllegalArgumentException.class, () -> VideoFreezeTokens.fromString(null));
    }
}
