package app.health;

import com.intrusoft.scatter.ChartData;

/** One slice of a statistics pie chart: its label, share in percent, text and fill colours. */
public class PieSlice extends ChartData {
    public PieSlice(String displayText, float partInPercent, int textColor, int backgroundColor) {
        super(displayText, partInPercent, textColor, backgroundColor);
    }
}
