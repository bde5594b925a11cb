package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.HorizontalSlider;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** Stand-in for the panel host's generic panel: it makes plain Swing controls for parameters. */
public class MTGenericPanel extends JPanel implements MTGenericPanelInterface {

    private static final long serialVersionUID = 1;

    /** A group of controls with a titled border. */
    public static class InsetBorderedPanel extends JPanel {

        private static final long serialVersionUID = 1;
    }

    /** Type codes: 2 check box, 7 combo box, 26 horizontal slider. */
    @Override
    public Component insertItem(Container parent, String name, String info, int row, int column, int rows, int columns, int type) {
        JComponent item;
        switch (type) {
            case 2:
                item = new MTCheckBox();
                break;
            case 7:
                item = new MTComboBox();
                break;
            case 26:
                item = new HorizontalSlider();
                break;
            default:
                throw new IllegalArgumentException("Unknown item type " + type);
        }
        item.setName(name);
        item.setToolTipText(info);
        parent.add(item, new MTGridLayoutConstraint(row, column, rows, columns));
        return item;
    }

    public static InsetBorderedPanel createGroupPane(Container parent, String title, int gridRows, int gridColumns,
            int row, int column, int rows, int columns) {
        InsetBorderedPanel pane = new InsetBorderedPanel();
        pane.setLayout(new MTGridLayout(gridRows, gridColumns));
        pane.setBorder(BorderFactory.createTitledBorder(title));
        parent.add(pane, new MTGridLayoutConstraint(row, column, rows, columns));
        return pane;
    }
}
