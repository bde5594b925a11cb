package com.gv.card.service.features.videofreeze.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.Color;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/** This class builds the VideoFreeze settings panel: the freeze controls and the
 * YCbCr color sliders, inserted through the owner panel interface. */
public class VideoFreezeUI extends JPanel {
    /** Class version Id.
     */
    private static final long serialVersionUID = 1;
    /** Log4J enabled logger.
     */
    private static final Logger log = Logger.getLogger(VideoFreezeUI.class);
    /** Interface of our parent panel.
     */
    private MTGenericPanelInterface owner;
    /** Our bundle of panel elements **/
    private final Key FREEZE_ENABLE, FREEZE_TYPE, FORCE_FREEZE, LUMA, BLUE_DELTA, RED_DELTA;

    /**
     * 
     * @param owner        the owner's reference of this panel
     * @param freezeEnableKey the freeze enable/disable panel key
     * @param freezeTypeKey the freeze type panel key
     * @param forceFreezeKey the force freeze panel key
     * @param lumaKey      the luma slider panel key
     * @param blueDeltaKey the blue delta slider panel key
     * @param redDeltaKey  the red delta slider panel key
     */
    public VideoFreezeUI(MTGenericPanelInterface owner,
            Key freezeEnableKey,
            Key freezeTypeKey,
            Key forceFreezeKey,
            Key lumaKey,
            Key blueDeltaKey,
            Key redDeltaKey) {
        // Initialize the class
        super();
        // None of the keys may be null, because initComponents calls name() and info() on each.
        this.owner = owner;
        this.FREEZE_ENABLE = freezeEnableKey;
        this.FREEZE_TYPE = freezeTypeKey;
        this.FORCE_FREEZE = forceFreezeKey;
        this.LUMA = lumaKey;
        this.BLUE_DELTA = blueDeltaKey;
        this.RED_DELTA = redDeltaKey;
        
        try {
            // Initialize the ui components
            this.initComponents();
        } catch (PropertyVetoException e) {
            
        }
    }

    /**
     * Lays out the freeze controls and the YCbCr settings group.
     */
    private void initComponents() throws PropertyVetoException {
        this.setLayout(new MTGridLayout(13, 3));
        // Each cast needs the owner to return the matching component type for the key. Any other
        // type throws ClassCastException while the panel is being built.
        MTCheckBox freezeEnableCheckbox = (MTCheckBox) owner.insertItem(this,
                                 FREEZE_ENABLE.name(),
                                 FREEZE_ENABLE.info(),
                                 1,
                                 0,
                                 1,
                                 1,
                                 2);
        freezeEnableCheckbox.setFramed(false);
        freezeEnableCheckbox.setDescription("Freeze Enable");
        // The three freeze controls share every argument except the fifth (0, 1, 2) and the last.
        // The combo box takes 7 where the check boxes take 2.
        MTComboBox freezeTypeComboBox = (MTComboBox) owner.insertItem(this,
                FREEZE_TYPE.name(),
                FREEZE_TYPE.info(),
                1,
                1,
                1,
                1,
                7);
        freezeTypeComboBox.setFramed(false);
        freezeTypeComboBox.setDescription("Freeze Type");
        MTCheckBox forceFreezeCheckbox = (MTCheckBox) owner.insertItem(this,
                                 FORCE_FREEZE.name(),
                                 FORCE_FREEZE.info(),
                                 1,
                                 2,
                                 1,
                                 1,
                                 2);
        forceFreezeCheckbox.setFramed(false);
        forceFreezeCheckbox.setDescription("Force Freeze");
        MTGenericPanel.InsetBorderedPanel ycbcrSettingsPanel = MTGenericPanel.createGroupPane(this, "YCbCr Settings", 4, 3, 3, 0, 10, 3);
        JLabel colorLabel = new JLabel();
        colorLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        // This bordered empty label goes into the group before the sliders.
        ycbcrSettingsPanel.add(colorLabel,
                new MTGridLayoutConstraint(0,
                1,
                1,
                1));
        // The three sliders share every argument except the fourth (1, 2, 3). A new slider must
        // follow the same pattern.
        owner.insertItem(ycbcrSettingsPanel,
                LUMA.name(),
                LUMA.info(),
                1,
                0,
                1,
                3,
                26);
        
        owner.insertItem(ycbcrSettingsPanel,
                BLUE_DELTA.name(),
                BLUE_DELTA.info(),
                2,
                0,
                1,
                3,
                26);
        
        owner.insertItem(ycbcrSettingsPanel,
                RED_DELTA.name(),
                RED_DELTA.info(),
                3,
                0,
                1,
                3,
                26);
    }

}
