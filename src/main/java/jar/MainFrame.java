package jar;

import javax.swing.JFrame;

/**
 * The Visual OCR window: shows an image with rulers and reads the area
 * that the user selects, as text or as a barcode
 */
public class MainFrame extends JFrame {

    /** True when a selected area is read as a barcode */
    private boolean barcodeMode;

    /** The width in pixels of a narrow bar */
    private int barWidth;

    /** The height handed to the reader with the bar width */
    private int barHeight;

    public MainFrame(ImageSource source) {
        this(source, false);
    }

    public MainFrame(ImageSource source, boolean darkBars) {
        this(source, darkBars, false, 0);
    }

    public MainFrame(ImageSource source, boolean darkBars, boolean barcode, int barWidth) {
        this(source, darkBars, barcode, 0, barWidth);
    }

    /**
     * Opens the window on the given image
     * @param source the image to show
     * @param darkBars whether the bars lie on a dark or a light ground
     * @param barcode true to read a selected area as a barcode
     * @param verticalHorizontal the height handed to the reader with the bar width
     * @param barWidth the width in pixels of a narrow bar
     */
    public MainFrame(ImageSource source, boolean darkBars, boolean barcode, int verticalHorizontal, int barWidth) {
        super("Visual OCR");
        this.barcodeMode = barcode;
        this.barHeight = verticalHorizontal;
        this.barWidth = barWidth;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().add(new ImageViewPanel(source, this));
        pack();
        setVisible(true);
    }

    public boolean isBarcodeMode() {
        return barcodeMode;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getBarHeight() {
        return barHeight;
    }
}
