package com.miranda.icontrol.beans;

import javax.swing.JCheckBox;

/** Stand-in for the panel host's check box. */
public class MTCheckBox extends JCheckBox {

    private static final long serialVersionUID = 1;

    public void setFramed(boolean framed) {
        setBorderPainted(framed);
    }

    public void setDescription(String description) {
        setText(description);
    }
}
