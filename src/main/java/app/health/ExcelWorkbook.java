/*
 * Thin wrapper over a jxl WritableWorkbook through which sheets are created and the file is
 * written and closed.
 */
package app.health;

import java.io.IOException;

import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** The Excel export's workbook: a jxl WritableWorkbook whose sheets take ExcelLabels. */
public class ExcelWorkbook {
    /**
     * book must be set before any method runs; ExcelWorkbookImpl sets it in its constructor.
     */
    public WritableWorkbook book;

    public ExcelSheet createSheet(String name, int index) {
        return new ExcelSheet(book.createSheet(name, index));
    }

    public String[] getSheetNames() {
        return book.getSheetNames();
    }

    /**
     * Call write before close, the order jxl uses to produce the file.
     */
    public void write() throws IOException {
        book.write();
    }

    public void close() throws IOException, WriteException {
        book.close();
    }
}
