/*
 * Wraps one jxl WritableSheet so export code adds ExcelLabel text cells through addCell, which
 * hands each cell straight to jxl.
 */
package app.health;

import jxl.write.WritableSheet;
import jxl.write.WriteException;

/** One sheet of the Excel export. */
public class ExcelSheet {
    public final WritableSheet sheet;

    public ExcelSheet(WritableSheet sheet) {
        this.sheet = sheet;
    }

    public void addCell(ExcelLabel label) throws WriteException {
        sheet.addCell(label);
    }
}
