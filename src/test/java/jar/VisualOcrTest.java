/*
 * Opens the windows through JOCR as a caller would, finds the ImageViewer inside the shown
 * MainFrame and feeds it mouse events on the event dispatch thread; select() then waits for the
 * viewer's infoDialog and returns the text of its label. The frame field is set by openedViewer()
 * and read by the tests, and closeWindows() disposes every frame after each test so the next test
 * finds only its own window.
 */
package jar;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The Visual OCR windows as a caller opens them, driven by mouse events.
 * Needs a display: run under xvfb-run.
 */
public class VisualOcrTest {

    private MainFrame frame;

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Frame shown : Frame.getFrames()) {
                shown.dispose();
            }
        });
    }

    @Test
    public void visiOcrShowsPixelAndRecognizesSelection() throws Exception {
        new JOCR().visiOCR(new ImageSource("examples/text.png"));
        ImageViewer viewer = openedViewer();
        send(viewer, MouseEvent.MOUSE_MOVED, 0, 25, 40);
        // The title gains the pointer position and the red, green and blue values of the pixel
        // under it; those values are matched as digits only.
        assertTrue(frame.getTitle(), frame.getTitle().matches("Visual OCR   X=25, Y=40 +R= \\d+  G= \\d+  B=\\d+"));

        // Dragging with the left button from 10, 85 to 470, 160 selects the second line of text.
        String message = select(viewer, InputEvent.BUTTON1_MASK, 10, 85, 470, 160);
        assertTrue(message, message.contains("Second line 2026"));
    }

    @Test
    public void rightClickShowsImageProperties() throws Exception {
        new JOCR().visiOCR(new ImageSource("examples/text.png"), false);
        // A right-button press and release at one point brings up the image's properties instead
        // of a reading.
        String message = select(openedViewer(), InputEvent.BUTTON3_MASK, 30, 30, 30, 30);
        assertTrue(message, message.contains("Width in pixels:   480") && message.contains("Height in pixels:  170")
                && message.contains("Bits per pixel:     24") && message.contains("72x72dpi"));
    }

    @Test
    public void visiFindBarcodeReadsSelectedBars() throws Exception {
        new JOCR().visiFindBarcode(new ImageSource("examples/barcode.png"), true, 2);
        String message = select(openedViewer(), InputEvent.BUTTON1_MASK, 10, 10, 290, 70);
        assertTrue(message, message.contains("*CODE39*"));
    }

    private ImageViewer openedViewer() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Frame shown : Frame.getFrames()) {
                if (shown instanceof MainFrame && shown.isShowing()) {
                    frame = (MainFrame) shown;
                }
            }
        });
        // Checked before any mouse move, while the title still carries no pixel information.
        assertTrue("Visual OCR".equals(frame.getTitle()));
        return find(frame, ImageViewer.class);
    }

    /** Presses at one point, drags to the other, releases and waits for the dialog's message */
    private String select(ImageViewer viewer, int button, int x1, int y1, int x2, int y2) throws Exception {
        send(viewer, MouseEvent.MOUSE_PRESSED, button, x1, y1);
        send(viewer, MouseEvent.MOUSE_DRAGGED, button, x2, y2);
        send(viewer, MouseEvent.MOUSE_RELEASED, button, x2, y2);
        // Polls every 100 ms for up to 100 tries, about ten seconds, since the dialog may show
        // only after the release has been handled.
        for (int wait = 0; wait < 100 && (viewer.infoDialog == null || !viewer.infoDialog.isShowing()); wait++) {
            Thread.sleep(100);
        }
        return find(viewer.infoDialog, JLabel.class).getText();
    }

    private static void send(Component target, int id, int modifiers, int x, int y) throws Exception {
        // invokeAndWait runs the dispatch on the event thread and returns once it is done; the
        // event has one click and is no popup trigger.
        SwingUtilities.invokeAndWait(() -> target.dispatchEvent(
                new MouseEvent(target, id, System.currentTimeMillis(), modifiers, x, y, 1, false)));
    }

    /**
     * Depth-first search that returns the first match in component order, or null when none is
     * found.
     */
    private static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
