package app.health;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

/**
 * A table of the PDF export with relative column widths. The width percentage and the default
 * cell's settings are set as fields and applied, with each cell's own, as cells are added.
 */
public class PdfTable extends PdfPTable {
    public float widthPercentage = 80;
    public final PdfCell defaultCell = new PdfCell(new Phrase());

    public PdfTable(float[] relativeWidths) {
        super(relativeWidths);
    }

    public PdfPCell addCell(PdfCell cell) {
        setWidthPercentage(widthPercentage);
        getDefaultCell().setUseAscender(defaultCell.column.useAscender);
        cell.setHorizontalAlignment(cell.column.alignment);
        if (cell.background != null)
            cell.setBackgroundColor(cell.background);
        return super.addCell(cell);
    }
}
