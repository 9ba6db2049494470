package app.health;

import com.lowagie.text.pdf.GrayColor;

/** A grey cell background of the PDF export (0 black .. 1 white). */
public class GrayTone extends GrayColor {
    public GrayTone(float gray) {
        super(gray);
    }
}
