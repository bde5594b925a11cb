/*
 * Converts between one packed color value and three 8-bit component parameters for each color
 * slot, through the state handler. At construction it claims ownership of the Y, Cb and Cr name
 * and info parameters of every slot, then registers interest in each packed color key. When a
 * watched packed color changes, updated splits it into components and sets them. When components
 * are requested, requested packs them back under the slot's color key.
 */
package com.gv.card.service.features.videofreeze;

import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CB;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.COLOR_INFO_UNIT_OF_WORK;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.COLOR_PARAM_UNIT_OF_WORK;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.COLOR_UNIT_OF_WORK;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CR;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.Y;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyUtils;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.common.AbstractFeature;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateHandler.PushStrategyType;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map.Entry;
import java.util.function.Function;

import org.apache.log4j.Logger;

public class VideoFreezeFeature extends AbstractFeature {

    private static final Logger log = Logger.getLogger(VideoFreezeFeature.class);

    /**
     * Packed color keys, one per slot and kept as passed. The array position is the slot index
     * used in unit ids and in the Y, CB and CR key builders.
     */
    private final Key[] COLOR;

    public VideoFreezeFeature(Function<StateObserver, StateHandler> stateHandler, Key... colorKeys) {
        super(stateHandler);
        this.COLOR = colorKeys;
        publishOwnerships();
        publishInterests();
    }
    
    private void publishInterests() {
        for (int i = 0; i < COLOR.length; i++) {
            // Interest ids carry the zero-based position. For example, COLOR[0] gives
            // COLOR_UNIT_OF_WORK_0, and updated parses this suffix back into the slot index.
            String unitOfWorkId = COLOR_UNIT_OF_WORK + i;
            UnitOfWork workInterest = new UnitOfWork(unitOfWorkId, Collections.singleton(COLOR[i].name()));
            getStateHandler().addInterest(workInterest);
        }
    }

    private void publishOwnerships() {
        final StateHandler stateHandler = getStateHandler();
        final RuntimeMessage message = new RuntimeMessage();
        for (int i = 0; i < COLOR.length; i++) {
            // Publish ownership of the color component parameters
            String paramWorkId = COLOR_PARAM_UNIT_OF_WORK + Integer.toString(i + 1);
            // Groups the component names of slot i under an id with a one-based suffix, so slot 0
            // owns COLOR_PARAM_UNIT_OF_WORK_1.
            List<String> paramNamesList = Arrays.asList(Y(i).name(), CB(i).name(), CR(i).name());
            UnitOfWork paramWork = new UnitOfWork(paramWorkId, paramNamesList);
            stateHandler.requestOwnership(Collections.singleton(paramWork), PushStrategyType.FORCE_SET);
            
            // The info unit uses the same one-based suffix but the keys' info() strings.
            String infoWorkId = COLOR_INFO_UNIT_OF_WORK + Integer.toString(i + 1);
            List<String> infoNamesList = Arrays.asList(Y(i).info(), CB(i).info(), CR(i).info());
            UnitOfWork infoWork = new UnitOfWork(infoWorkId, infoNamesList);
            stateHandler.requestOwnership(Collections.singleton(infoWork), PushStrategyType.FORCE_SET);
        }
        stateHandler.set(message);
    }

    @Override
    public void updated(StateChangeEvent workEvent) {
        final String workId = workEvent.getId();
        // Only packed-color interest events are handled; any other id is logged and ignored.
        if (workId.startsWith(COLOR_UNIT_OF_WORK)) {
            // Converter COLOR signal to plain parameters.
            RuntimeMessage message = new RuntimeMessage();
            // Reads only the first parameter the iterator returns, since each interest unit names
            // a single color key.
            Entry<String, ?> parameter = workEvent.getState().getAllParameters().entrySet().iterator().next();
            List<Integer> values = new ArrayList<>(workEvent.getState().getArrayParameterAsList(parameter.getKey()));
            // For example, COLOR_UNIT_OF_WORK_2 gives 2; a non-numeric suffix throws
            // NumberFormatException.
            int colorIndex = Integer.parseInt(workId.substring(COLOR_UNIT_OF_WORK.length()));
            // Each of the first three values keeps its low 8 bits, so -1 becomes 255. A list
            // shorter than three throws IndexOutOfBoundsException.
            message.addParameter(Y(colorIndex).name(), values.get(0) & 0xFF);
            message.addParameter(CB(colorIndex).name(), values.get(1) & 0xFF);
            message.addParameter(CR(colorIndex).name(), values.get(2) & 0xFF);
            getStateHandler().set(message);
        } else {
            log.warn("[update] unknown StateChangeEvent id=" + workId);
        }
    }
    
    @Override
    public void requested(StateChangeEvent workEvent) {
        final String workId = workEvent.getId();
        // The slot comes from the index in the first parameter name, not from the id suffix.
        if (workId.startsWith(COLOR_PARAM_UNIT_OF_WORK)) {
            // Converter plain parameters to COLOR signal.
            RuntimeMessage message = new RuntimeMessage();
            int colorIndex = KeyUtils.getIndexNumber(workEvent.getState().getParamNames().get(0));
            int luma = workEvent.getState().getIntParameter(Y(colorIndex).name());
            int blueDelta = workEvent.getState().getIntParameter(CB(colorIndex).name());
            int redDelta = workEvent.getState().getIntParameter(CR(colorIndex).name());
            // Shifts bind tighter than |, so Y fills bits 0-7, Cb bits 8-15 and Cr bits 16-23. For
            // example, 16, 128 and 128 give 0x808010. Components are ORed in without masking,
            // unlike the split in updated.
            message.addParameter(COLOR[colorIndex].name(), luma | blueDelta << 8 | redDelta << 16);
            getStateHandler().set(message);
        } else {
            log.warn("[requested] unknown StateChangeEvent id=" + workId);
        }
    }

    @Override
    public String getInfo() {
        return null;
    }

}
