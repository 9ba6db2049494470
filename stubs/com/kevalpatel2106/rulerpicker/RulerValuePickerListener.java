// Stand-in for the ruler-picker library's RulerValuePickerListener (com.kevalpatel2106.rulerpicker, served by no registry).
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /** The value the picker came to rest on. */
    void onValueChange(int selectedValue);

    /** The value under the indicator while the user drags. */
    void onIntermediateValueChange(int selectedValue);
}
