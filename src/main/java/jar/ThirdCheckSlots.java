package jar;

/**
 * A slot that CaptchaReader.loadPixels() reads or clears
 */
public class ThirdCheckSlots {

    public static Object[] slots = new Object[1];
}
