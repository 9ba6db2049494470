/*
 * Passes each constructor straight to OpenPDF's Paragraph: empty, text only, or text with a font.
 */
package app.health;

import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

/** A paragraph of the PDF export. */
public class PdfParagraph extends Paragraph {
    public PdfParagraph() {
        super();
    }

    public PdfParagraph(String text) {
        super(text);
    }

    public PdfParagraph(String text, Font font) {
        super(text, font);
    }
}
