/*
 * Builds the video freeze UI on the stub generic panel, with no window, and checks the controls it
 * lays out. There should be three freeze controls in order, then a titled YCbCr group whose second
 * to fourth children are sliders named after the Y, Cb and Cr keys of index 0.
 */
package com.gv.card.service.features.videofreeze.ui;

import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CB;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CR;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.Y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.commons.key.KeyWorker;
import com.miranda.icontrol.beans.HorizontalSlider;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.junit.Test;

public class VideoFreezeUITest {

    @Test
    public void holdsFreezeControlsAndYCbCrSliders() {
        // Set before any Swing use, so the controls can be built without a display; it only takes
        // effect if AWT has not yet settled headless mode in this JVM.
        System.setProperty("java.awt.headless", "true");
        VideoFreezeUI ui = new VideoFreezeUI(new MTGenericPanel(), KeyWorker.filter(() -> "FreezeEnable", null),
                KeyWorker.filter(() -> "FreezeType", null), KeyWorker.filter(() -> "ForceFreeze", null),
                Y(0), CB(0), CR(0));
        Component[] items = ui.getComponents();
        // The stub's insertItem names each control after the key name it was given.
        assertEquals("FreezeEnable", items[0].getName());
        assertTrue(items[0] instanceof MTCheckBox);
        assertTrue(items[1] instanceof MTComboBox);
        assertTrue(items[2] instanceof MTCheckBox);
        JPanel group = (JPanel) items[3];
        assertEquals("YCbCr Settings", ((TitledBorder) group.getBorder()).getTitle());
        Component[] sliders = group.getComponents();
        // The group has four children, but only the last three are checked as sliders; the first
        // is left untested.
        assertEquals(4, sliders.length);
        assertTrue(sliders[1] instanceof HorizontalSlider);
        assertEquals(Y(0).name(), sliders[1].getName());
        assertEquals(CB(0).name(), sliders[2].getName());
        assertEquals(CR(0).name(), sliders[3].getName());
    }
}
