package app.health;

import com.lowagie.text.Font;
import com.lowagie.text.Phrase;

/** The text of a PDF export table cell. */
public class PdfPhrase extends Phrase {
    public PdfPhrase(float leading, String text, Font font) {
        super(leading, text, font);
    }
}
