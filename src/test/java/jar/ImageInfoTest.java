/*
 * Writes two small PNG files into a temporary folder and checks the ImageInfo that
 * ImageSource.createReader() returns for each: a grey image with no physical size, and an RGB
 * image whose pHYs chunk is merged into the writer's default metadata before writing.
 */
package jar;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageInfoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsResolutionAndBitsPerPixelFromTheFile() throws Exception {
        File plain = folder.newFile("plain.png");
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_BYTE_GRAY), "png", plain);
        ImageInfo grey = new ImageSource(plain.getPath()).createReader();
        assertEquals(8, grey.getBitsPerPixel());
        // With no pixel size in the standard metadata tree, ImageInfo falls back to its default of
        // 72 dpi.
        assertEquals(72, grey.getResolution());

        BufferedImage rgb = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        ImageWriter writer = ImageIO.getImageWritersByFormatName("png").next();
        IIOMetadata metadata = writer.getDefaultImageMetadata(new ImageTypeSpecifier(rgb), null);
        // 11811 pixels a metre is 300 dpi
        IIOMetadataNode physical = new IIOMetadataNode("pHYs");
        physical.setAttribute("pixelsPerUnitXAxis", "11811");
        physical.setAttribute("pixelsPerUnitYAxis", "11811");
        physical.setAttribute("unitSpecifier", "meter");
        IIOMetadataNode root = new IIOMetadataNode("javax_imageio_png_1.0");
        root.appendChild(physical);
        // The pHYs node is merged in the PNG native format, which ImageIO also reports in the
        // standard tree as HorizontalPixelSize and VerticalPixelSize in millimetres per pixel.
        metadata.mergeTree("javax_imageio_png_1.0", root);
        File dense = folder.newFile("dense.png");
        // Closing the stream at the end of this block flushes the file before it is read back.
        try (ImageOutputStream out = ImageIO.createImageOutputStream(dense)) {
            writer.setOutput(out);
            writer.write(new IIOImage(rgb, null, metadata));
        }
        ImageInfo colour = new ImageSource(dense.getPath()).createReader();
        assertEquals(24, colour.getBitsPerPixel());
        // 1000 / 11811 is about 0.08467 mm per pixel, and 25.4 / 0.08467 rounds to 300.
        assertEquals(300, colour.getResolution());
        assertEquals(300, colour.getResolutionY());
        assertEquals(30, colour.getWidth());
    }
}
