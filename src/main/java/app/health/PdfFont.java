package app.health;

import com.lowagie.text.Font;

import java.awt.Color;

/** A font of the PDF export: family, size, style (Font.NORMAL, BOLD, UNDEFINED), colour. */
public class PdfFont extends Font {
    public PdfFont(int family, float size, int style, Color color) {
        super(family, size, style, color);
    }

    /** The font families the export names. */
    public static class Family {
        public static final int TIMES_ROMAN = Font.TIMES_ROMAN;
    }
}
