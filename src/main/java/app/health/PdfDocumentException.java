package app.health;

import com.lowagie.text.DocumentException;

/** A failure while building the PDF export (OpenPDF's unchecked DocumentException). */
public class PdfDocumentException extends DocumentException {
    public PdfDocumentException(String message) {
        super(message);
    }
}
