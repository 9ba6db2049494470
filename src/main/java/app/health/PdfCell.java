package app.health;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;

/**
 * A cell of the PDF export. The export sets the text alignment (column.alignment) and background
 * as fields; PdfTable.addCell applies them to the cell.
 */
public class PdfCell extends PdfPCell {
    public final Column column = new Column();
    public GrayTone background;

    public PdfCell(Phrase phrase) {
        super(phrase);
    }

    /** Text settings: Element.ALIGN_* alignment, whether the first line uses the font's ascender. */
    public static class Column {
        public int alignment;
        public boolean useAscender;
    }
}
