package app.health;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

/** Page size of the PDF export. */
public class PageSizes {
    public static final Rectangle DEFAULT_SIZE = PageSize.A4;
}
