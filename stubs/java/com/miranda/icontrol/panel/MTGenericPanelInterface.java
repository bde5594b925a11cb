package com.miranda.icontrol.panel;

import java.awt.Component;
import java.awt.Container;

/** Stand-in for the panel host's interface that makes a parameter's control. */
public interface MTGenericPanelInterface {

    Component insertItem(Container parent, String name, String info, int row, int column, int rows, int columns, int type);
}
