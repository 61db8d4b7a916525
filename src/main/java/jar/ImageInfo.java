package jar;

import java.net.URL;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Size, bits per pixel and resolution of an image, read from its file
 */
public class ImageInfo {

    /** Resolution reported when the file stores none */
    private static final int DEFAULT_DPI = 72;

    private int width;
    private int height;
    private int bitsPerPixel;
    private int resolutionX;
    private int resolutionY;

    /**
     * Reads the properties of the image at the given URL. An image that
     * cannot be read leaves every value at 0.
     * @param url the image to read
     */
    public ImageInfo(URL url) {
        try (ImageInputStream in = ImageIO.createImageInputStream(url.openStream())) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                width = reader.getWidth(0);
                height = reader.getHeight(0);
                bitsPerPixel = reader.getRawImageType(0).getColorModel().getPixelSize();
                IIOMetadata metadata = reader.getImageMetadata(0);
                Element tree = (Element) metadata.getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName);
                resolutionX = dotsPerInch(tree, "HorizontalPixelSize");
                resolutionY = dotsPerInch(tree, "VerticalPixelSize");
            } finally {
                reader.dispose();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Converts the millimetres per pixel of the standard metadata tree to dots per inch
     */
    private static int dotsPerInch(Element tree, String name) {
        NodeList nodes = tree.getElementsByTagName(name);
        if (nodes.getLength() == 0) {
            return DEFAULT_DPI;
        }
        double millimetres = Double.parseDouble(((Element) nodes.item(0)).getAttribute("value"));
        return (int) Math.round(25.4 / millimetres);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }

    public int getResolutionX() {
        return resolutionX;
    }

    public int getResolutionY() {
        return resolutionY;
    }

    /** The horizontal resolution in dots per inch */
    public int getResolution() {
        return resolutionX;
    }
}
