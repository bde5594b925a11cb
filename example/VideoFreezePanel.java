/*
 * Builds the window on the Swing event thread, as Swing requires for creating and showing
 * components. One generic panel is both passed to the UI's constructor and used as the frame's
 * content, so whatever the UI holds ends up in the window, which is packed to its preferred size
 * and shown.
 */
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CB;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.CR;
import static com.gv.card.service.features.videofreeze.common.VideoFreezeConstants.Y;

import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.features.videofreeze.ui.VideoFreezeUI;
import com.miranda.icontrol.panel.MTGenericPanel;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Does the panel host's part: shows the video freeze settings panel in a window. */
public class VideoFreezePanel {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            MTGenericPanel owner = new MTGenericPanel();
            // A null number gives each freeze key the bare filter name, such as "FreezeEnable",
            // with no brackets.
            owner.add(new VideoFreezeUI(owner,
                    KeyWorker.filter(() -> "FreezeEnable", null),
                    KeyWorker.filter(() -> "FreezeType", null),
                    KeyWorker.filter(() -> "ForceFreeze", null),
                    Y(0), CB(0), CR(0)));
            JFrame frame = new JFrame("Video Freeze");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(owner);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
