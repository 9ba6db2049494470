package app.health;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;

/** The PDF export's document (OpenPDF). */
public class PdfDocument extends Document {
    public PdfDocument(Rectangle pageSize) {
        super(pageSize);
    }
}
