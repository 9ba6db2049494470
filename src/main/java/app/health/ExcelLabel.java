package app.health;

import jxl.write.Label;

/** A text cell of the Excel export: column, row, text (jxl). */
public class ExcelLabel extends Label {
    public ExcelLabel(int column, int row, String text) {
        super(column, row, text);
    }
}
