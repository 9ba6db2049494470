package app.health;

import java.util.Locale;

import jxl.WorkbookSettings;

/** jxl workbook settings; the export sets the locale as a field, applied when the workbook is made. */
public class ExcelSettings extends WorkbookSettings {
    public Locale locale;
}
