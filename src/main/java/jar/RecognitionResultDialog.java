package jar;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * A dialog that shows an HTML message, such as what was recognized in an area
 */
public class RecognitionResultDialog extends JDialog {

    private JLabel label = new JLabel();

    public RecognitionResultDialog(Frame owner, boolean modal) {
        super(owner, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(label);
    }

    /**
     * Shows the given text and sizes the dialog to fit it
     * @param message the text, plain or HTML
     */
    public void setMessage(String message) {
        label.setText(message);
        pack();
    }
}
