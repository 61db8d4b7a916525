/*
 * Runs each reading call of JOCR on the sample images and on barcodes drawn at test time,
 * comparing the returned text, in which each read line ends with a newline.
 */
package jar;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The reading calls of JOCR, on the sample images
 */
public class ReadingTest {

    private static final ImageSource TEXT = new ImageSource("examples/text.png");
    private static final ImageSource BARCODE = new ImageSource("examples/barcode.png");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recognizeReadsEveryLine() {
        assertEquals("Hello, World.\nSecond line 2026\n", new JOCR().recognize(TEXT));
    }

    @Test
    public void recognizeAreaReadsTheLinesInside() {
        // The area 10, 85, 460, 75 is the rectangle that VisualOcrTest selects by dragging from
        // 10, 85 to 470, 160, and it holds only the second line.
        assertEquals("Second line 2026\n", new JOCR().recognizeArea(TEXT, 10, 85, 460, 75));
    }

    @Test
    public void recognizeBarcodeReadsCode39() {
        assertEquals("*CODE39*\n", new JOCR().recognizeBarcode(BARCODE, 2));
        // The overload with an extra 0 must give the same text as the two-argument call.
        assertEquals("*CODE39*\n", new JOCR().recognizeBarcode(BARCODE, 0, 2));
    }

    @Test
    public void recognizeBarcodeOnAreaReadsCode39() {
        // The area 10, 10, 280, 60 matches the drag from 10, 10 to 290, 70 in VisualOcrTest.
        assertEquals("*CODE39*\n", new JOCR().recognizeBarcodeOnArea(BARCODE, 10, 10, 280, 60, 2));
        assertEquals("*CODE39*\n", new JOCR().recognizeBarcodeOnArea(BARCODE, 10, 10, 280, 60, 0, 2));
    }

    @Test
    public void characterWithWrongNumberOfWideElementsIsDropped() throws Exception {
        // "*", then a character with four wide elements, then "*"
        String bars = "100101101101" + "0" + "1100110101011" + "0" + "100101101101";
        // The expected text keeps only the two delimiters, so the malformed middle character adds
        // nothing.
        assertEquals("**\n", new JOCR().recognizeBarcode(barcode(bars), 2));
    }

    @Test
    public void wordsSeparatedByWideGapsAreAllRead() throws Exception {
        // "*AB*", a light run of ten modules, then "*CD*"
        String bars = "100101101101" + "0" + "110101001011" + "0" + "101101001011" + "0" + "100101101101"
                + "0000000" + "100101101101" + "0" + "110110100101" + "0" + "101011001011" + "0" + "100101101101";
        // After widening, the seven "0"s become ten modules, 20 px of white between the words;
        // both words still come out on one line with no separator.
        assertEquals("*AB**CD*\n", new JOCR().recognizeBarcode(barcode(bars), 2));
    }

    @Test
    public void observersKeepTheirOwnImageSize() {
        ImageSizeObserver first = new ImageSizeObserver();
        ImageSizeObserver second = new ImageSizeObserver();
        // Only the first observer is told of a 480 by 170 image; the second must still report -1,
        // so the size is not shared between instances.
        first.imageUpdate(null, ImageObserver.WIDTH | ImageObserver.HEIGHT, 0, 0, 480, 170);
        assertEquals(-1, second.getWidth());
        assertEquals(-1, second.getHeight());
    }

    /** Draws bars in the 1/11/0/00 form, each element in modules of 2 px: narrow 1 module, wide 3 */
    private ImageSource barcode(String bars) throws Exception {
        // "11" is widened before "00", so "1101" becomes "11101".
        String modules = bars.replace("11", "111").replace("00", "000");
        // Leaves a 20 px white margin on each side; bars run from y 20 to 60 in an 80 px high
        // image.
        BufferedImage image = new BufferedImage(40 + modules.length() * 2, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        int x = 20;
        for (char module : modules.toCharArray()) {
            if (module == '1') {
                g.fillRect(x, 20, 2, 40);
            }
            x += 2;
        }
        g.dispose();
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return new ImageSource(file.getPath());
    }

    @Test(timeout = 10000)
    public void wrongPathReadsNothing() {
        // A missing file must give an empty string, within ten seconds rather than hanging.
        assertEquals("", new JOCR().recognize(new ImageSource("no/such.png")));
    }
}
