package app.health;

import java.io.IOException;
import java.io.OutputStream;

import jxl.WorkbookSettings;
import jxl.write.biff.WritableWorkbookImpl;

/** A new workbook written to the stream (closed with the workbook when closeStream is true). */
public class ExcelWorkbookImpl extends ExcelWorkbook {
    public ExcelWorkbookImpl(OutputStream out, boolean closeStream, ExcelSettings settings) throws IOException {
        WorkbookSettings workbookSettings = new WorkbookSettings();
        if (settings.locale != null)
            workbookSettings.setLocale(settings.locale);
        book = new WritableWorkbookImpl(out, closeStream, workbookSettings);
    }
}
