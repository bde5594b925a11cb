package com.miranda.icontrol.beans;

import java.awt.GridBagLayout;

/** Stand-in for the panel host's grid layout: a GridBagLayout, whose grid grows with its cells. */
public class MTGridLayout extends GridBagLayout {

    private static final long serialVersionUID = 1;

    public MTGridLayout(int rows, int columns) {
    }
}
