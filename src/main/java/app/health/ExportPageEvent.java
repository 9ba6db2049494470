/*
 * The PDF writer calls onEndPage as each page is finished, so every page gets its own number,
 * drawn centred between the margins.
 */
package app.health;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

/** Numbers each page of the PDF export at the bottom centre. */
public class ExportPageEvent extends PdfPageEventHelper {
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // x is the midpoint of the margins, y is 20 points under the bottom margin; margins 36 and
        // 559 give x = 297.5, and rotation 0 keeps the text level.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Phrase(String.valueOf(writer.getPageNumber())),
                (document.left() + document.right()) / 2, document.bottom() - 20, 0);
    }
}
