package com.miranda.icontrol.beans;

import java.awt.GridBagConstraints;

/** Stand-in for the panel host's grid cell: a cell and the rows and columns it spans. */
public class MTGridLayoutConstraint extends GridBagConstraints {

    private static final long serialVersionUID = 1;

    public MTGridLayoutConstraint(int row, int column, int rows, int columns) {
        gridy = row;
        gridx = column;
        gridheight = rows;
        gridwidth = columns;
        fill = BOTH;
        weightx = 1;
        weighty = 1;
    }
}
