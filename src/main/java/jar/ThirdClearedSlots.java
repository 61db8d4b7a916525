package jar;

/**
 * A slot that CaptchaReader.loadPixels() reads or clears
 */
public class ThirdClearedSlots {

    public static Object[] slots = new Object[1];
}
