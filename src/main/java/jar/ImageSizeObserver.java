/*
 * Collects an image's width and height as AWT loading reports them, under this object's monitor;
 * each update calls notify so a waiting thread can recheck the values.
 */
package jar;

import java.awt.Image;
import java.awt.image.ImageObserver;

public final class ImageSizeObserver implements ImageObserver {
	private int width = -1;
	private int height = -1;
	private boolean finished;

	public synchronized int getWidth() {
		return width;
	}
	public synchronized int getHeight() {
		return height;
 	}
	public synchronized boolean isFinished() {
		return finished;
	}

	public synchronized boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
		if ((infoflags & WIDTH) != 0) {
			width = w;
		}
		if ((infoflags & HEIGHT) != 0) {
			height = h;
		}
		if ((infoflags & ERROR) != 0 || (infoflags & ABORT) != 0) {
			finished = true;
		}
		notify();
		// Returning false once ALLBITS arrives stops further updates.
		return (infoflags & ALLBITS) == 0;
	}
}
