// Stand-in for the Scatter pie chart library's ChartData (com.intrusoft.scatter, served by no registry): one slice.
package com.intrusoft.scatter;

public class ChartData {
    final String displayText;
    final float partInPercent;
    final int textColor, backgroundColor;

    public ChartData(String displayText, float partInPercent, int textColor, int backgroundColor) {
        this.displayText = displayText;
        this.partInPercent = partInPercent;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
