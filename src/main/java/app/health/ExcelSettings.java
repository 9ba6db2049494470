package app.health;

import java.util.Locale;

/** Settings of the Excel export's workbook, turned into jxl WorkbookSettings when it is made. */
public class ExcelSettings {
    public Locale locale;
}
