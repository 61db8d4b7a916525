/*
 * Displays an image from an ImageSource in a scroll pane whose column and row headers are rulers
 * sized to the icon's width and height. A toggle button in the upper-left corner switches both
 * rulers between metric and non-metric scales and hands the resulting tick spacing to the viewer
 * as its unit size. Pressing the mouse on the viewer repaints it.
 */
package jar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class ImageViewPanel extends JPanel {

    private ImageViewer viewer;
    private RulerComponent columnHeader;
    private RulerComponent rowHeader;
    private JToggleButton toggleButton;
    private JScrollPane scrollPane;

    public ImageViewPanel(ImageSource source, MainFrame frame) { // para visualizar la imagen
        ImageIcon icon = source.createIcon();

        columnHeader = new RulerComponent(SwingConstants.HORIZONTAL, true);
        columnHeader.setHorizontalRulerLength(icon.getIconWidth());

        rowHeader = new RulerComponent(SwingConstants.VERTICAL, true);
        rowHeader.setVerticalRulerLength(icon.getIconHeight());

        JPanel buttonCorner = new JPanel();
        // Starts selected; ToggleStateListener treats selected as metric, so the first click
        // switches both rulers to the other scale.
        toggleButton = new JToggleButton("", true);
        toggleButton.setFont(new Font("SansSerif", Font.PLAIN, 11));
        toggleButton.setMargin(new Insets(2, 2, 2, 2));
        toggleButton.addItemListener(new ToggleStateListener());
        buttonCorner.add(toggleButton);

        // The viewer's initial unit size comes from the horizontal ruler's tick spacing, the same
        // value the toggle later refreshes from the row ruler.
        viewer = new ImageViewer(source, columnHeader.getTickSpacing(), frame);
        viewer.addMouseListener(new ViewerMouseListener(this));

        scrollPane = new JScrollPane(viewer);
        // Fixed preferred size of 450 by 350 pixels; a larger image scrolls within it.
        scrollPane.setPreferredSize(new Dimension(450, 350));
        scrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.black));

        scrollPane.setColumnHeaderView(columnHeader);
        scrollPane.setRowHeaderView(rowHeader);

        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, buttonCorner);
        scrollPane.setCorner(JScrollPane.LOWER_LEFT_CORNER, new BackgroundPanel());
        scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new BackgroundPanel());

        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        this.add(scrollPane);
        this.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
    }

    /**
     * Static, so it reaches the viewer through the panel reference it is given rather than through
     * an enclosing instance.
     */
    static class ViewerMouseListener extends MouseAdapter {

        private final ImageViewPanel panel;

        /**
         * Nested class to handle mouse events on the viewer
         *
         * @param panel the panel whose viewer is repainted
         */
        ViewerMouseListener(ImageViewPanel panel) {
            this.panel = panel;
        }

        public void mousePressed(MouseEvent e) {
            panel.viewer.repaint();
        }

        public void mouseReleased(MouseEvent e) {
        }
    }

    /**
     * When the user toggles units, set the ruler scales and the viewer's
     * unit size.
     */
    class ToggleStateListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                rowHeader.setUseMetric(true);
                columnHeader.setUseMetric(true);
            } else {
                rowHeader.setUseMetric(false);
                columnHeader.setUseMetric(false);
            }
            // Runs after both rulers change, so the row ruler's spacing already reflects the new
            // units; either ruler would serve since they always switch together.
            viewer.setUnitSize(rowHeader.getTickSpacing());
        }
    }
}
