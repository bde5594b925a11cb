package com.miranda.icontrol.beans;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.UIManager;

/** Stand-in for the panel host's combo box. */
public class MTComboBox extends JComboBox<String> {

    private static final long serialVersionUID = 1;

    public void setFramed(boolean framed) {
        setBorder(framed ? UIManager.getBorder("ComboBox.border") : BorderFactory.createEmptyBorder());
    }

    /** The box is made as wide as the description, so that its title shows whole. */
    public void setDescription(String description) {
        setBorder(BorderFactory.createTitledBorder(description));
        setPrototypeDisplayValue(description);
    }
}
