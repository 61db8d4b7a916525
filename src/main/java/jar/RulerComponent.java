package jar;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * A ruler beside the image, in centimetres or inches
 */
public class RulerComponent extends JComponent {

    /** The thickness of the ruler in pixels */
    private static final int SIZE = 35;

    private int orientation;
    private boolean metric;
    private int tickSpacing;

    /**
     * @param orientation SwingConstants.HORIZONTAL or SwingConstants.VERTICAL
     * @param metric true for centimetres, false for inches
     */
    public RulerComponent(int orientation, boolean metric) {
        this.orientation = orientation;
        setUseMetric(metric);
    }

    /**
     * Switches the ruler between centimetres and inches
     */
    public void setUseMetric(boolean metric) {
        this.metric = metric;
        int inch = Toolkit.getDefaultToolkit().getScreenResolution();
        tickSpacing = Math.max(1, metric ? (int) Math.round(inch / 2.54) : inch);
        repaint();
    }

    /**
     * @return the pixels in one unit, a centimetre or an inch
     */
    public int getTickSpacing() {
        return tickSpacing;
    }

    public void setHorizontalRulerLength(int length) {
        setPreferredSize(new Dimension(length, SIZE));
    }

    public void setVerticalRulerLength(int length) {
        setPreferredSize(new Dimension(SIZE, length));
    }

    protected void paintComponent(Graphics g) {
        Rectangle clip = g.getClipBounds();
        g.setColor(BackgroundPanel.COLOR);
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        g.setColor(getForeground());
        g.setFont(new Font("SansSerif", Font.PLAIN, 10));

        boolean horizontal = orientation == SwingConstants.HORIZONTAL;
        int start = horizontal ? clip.x : clip.y;
        int end = start + (horizontal ? clip.width : clip.height);
        // a long tick and its number at each unit, a short one half way to the next
        for (int unit = start / tickSpacing; unit * tickSpacing <= end; unit++) {
            int at = unit * tickSpacing;
            String label = unit + (unit == 0 ? (metric ? " cm" : " in") : "");
            if (horizontal) {
                g.drawLine(at, SIZE - 1, at, SIZE - 11);
                g.drawLine(at + tickSpacing / 2, SIZE - 1, at + tickSpacing / 2, SIZE - 6);
                g.drawString(label, at + 2, 20);
            } else {
                g.drawLine(SIZE - 1, at, SIZE - 11, at);
                g.drawLine(SIZE - 1, at + tickSpacing / 2, SIZE - 6, at + tickSpacing / 2);
                g.drawString(label, 5, at + 12);
            }
        }
    }
}
