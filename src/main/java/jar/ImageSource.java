package jar;

import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageSource {
    String path;
    /**
     * An URL to load the image from
     */
    URL url;

    /** Constructs an image source from a file path */
    public ImageSource(String path) {
		this.path = path;
        try {
			url = new File(path).toURI().toURL();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
    }

    /** Constructs a source using the image at the given URL */
    public ImageSource(URL url) {
		this.url = url;
    }

    /**
     * Creates a new icon using this source's image
     * @return a new ImageIcon
     */
    protected ImageIcon createIcon() {
        return new ImageIcon(url);
    }

    /**
     * Creates a new reader for this source's image
     * @return a new ImageInfo
     */
    protected ImageInfo createReader() {
        return new ImageInfo(url);
    }
}
