package jar;

public class JOCR {

    public int BARCODE_RIGT_LEFT = 0;
    public int BARCODE_UP_DOWN = 1;
    public int CODE_11 = 10;
    public int CODE_32 = 11;
    public int CODE_39 = 12;
    public int CODE_128 = 13;
    public int EAN_13 = 14;
    public int EAN_8 = 15;

    /**
     * Retorna via JOCR el contenido en texto de la imagen indicada
     * @param source Imagen de entrada
     */
    public String recognize(ImageSource source) {
        CaptchaReader lector = new CaptchaReader(source);
        return lector.readText();
    }

    /**
     * @param charWidth ancho en pixeles de las barras
     */
    public String recognizeBarcode(ImageSource source, int charWidth) {
        CaptchaReader lector = new CaptchaReader(source);
        lector.setCharSize(charWidth, 0);
        return lector.readText();
    }

    /**
     * @param charHeight alto en pixeles de las barras
     * @param charWidth ancho en pixeles de las barras
     */
    public String recognizeBarcode(ImageSource source, int charHeight, int charWidth) {
        CaptchaReader lector = new CaptchaReader(source);
        lector.setCharSize(charWidth, charHeight);
        return lector.readText();
    }

    /**
     * Retorna el texto en la imagen dada, en un area determinada por la ubicacion (x,y) y las dimensiones en ancho y alto (width, height)
     */
    public String recognizeArea(ImageSource source, int x, int y, int width, int height) {
        CaptchaReader lector = new CaptchaReader(source);
        return lector.readRegion(x, y, width, height);
    }

    public String recognizeBarcodeOnArea(ImageSource source, int x, int y, int width, int height, int charWidth) {
        CaptchaReader lector = new CaptchaReader(source);
        lector.setCharSize(charWidth, 0);
        return lector.readRegion(x, y, width, height);
    }

    /**
     * Retorna el texto contenido en un area de un codigo de barras
     * @param charHeight alto de las barras
     * @param charWidth ancho de las barras
     */
    public String recognizeBarcodeOnArea(ImageSource source, int x, int y, int width, int height, int charHeight, int charWidth) {
        CaptchaReader lector = new CaptchaReader(source);
        lector.setCharSize(charWidth, charHeight);
        return lector.readRegion(x, y, width, height);
    }

    public void visiOCR(ImageSource source) {
        new MainFrame(source);
    }

    public void visiOCR(ImageSource ircmOCRImagen, boolean b) {
        new MainFrame(ircmOCRImagen, b);
    }

    public void visiFindBarcode(ImageSource ImgSource, boolean OscuroClaroFondoBarras, int anchoBarras) {
        new MainFrame(ImgSource, OscuroClaroFondoBarras, true, anchoBarras);
    }

    public void visiFindBarcode(ImageSource source, boolean OscuroClaroFondoBarras, int VerticalHorizontal, int anchoBarras) {
        new MainFrame(source, OscuroClaroFondoBarras, true, VerticalHorizontal, anchoBarras);
    }
}
