package jar;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * A plain corner of the scroll pane, in the colour of the rulers
 */
public class BackgroundPanel extends JPanel {

    /** The background colour of the rulers and the corners */
    static final Color COLOR = new Color(235, 235, 215);

    public BackgroundPanel() {
        setBackground(COLOR);
    }
}
