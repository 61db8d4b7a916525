import jar.ImageSource;
import jar.JOCR;

/**
 * Prints what is read in an image, then opens the Visual OCR window on it.
 * Usage: java -cp target/classes examples/Example.java IMAGE [BAR_WIDTH]
 * With a bar width the image is read as a Code 39 barcode.
 */
public class Example {

    public static void main(String[] args) {
        ImageSource source = new ImageSource(args[0]);
        JOCR ocr = new JOCR();
        if (args.length > 1) {
            int barWidth = Integer.parseInt(args[1]);
            System.out.print(ocr.recognizeBarcode(source, barWidth));
            ocr.visiFindBarcode(source, true, barWidth);
        } else {
            System.out.print(ocr.recognize(source));
            ocr.visiOCR(source);
        }
    }
}
