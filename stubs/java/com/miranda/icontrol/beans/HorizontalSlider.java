package com.miranda.icontrol.beans;

import javax.swing.JSlider;

/** Stand-in for the panel host's horizontal slider. */
public class HorizontalSlider extends JSlider {

    private static final long serialVersionUID = 1;
}
