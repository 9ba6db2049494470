/*
 * Click handler that moves a DateRangeCalendarView one page back (direction 0) or one page forward
 * (direction 1). The owner is held as an Object and cast to DateRangeCalendarView on each click.
 */
package app.health;

import android.view.View;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

public final class CalendarPageClickListener implements View.OnClickListener {
    public final int direction;
    public final Object owner;

    public CalendarPageClickListener(int direction, Object owner) {
        this.direction = direction;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                // Going back stops at position 0: from item 0 the target is -1, so nothing moves.
                int currentPosition = DateRangeCalendarView.a((DateRangeCalendarView) this.owner).getCurrentItem() - 1;
                if (currentPosition > -1) {
                    DateRangeCalendarView.a((DateRangeCalendarView) this.owner).setCurrentItem(currentPosition);
                    break;
                }
                break;
            case 1:
                // Going forward is bounded by the size of the ranges list in the owner's
                // DateRangeManager. With 12 ranges, a click on item 11 gives 12, which is not
                // below 12, so the page stays where it is.
                int currentPosition2 = DateRangeCalendarView.a((DateRangeCalendarView) this.owner).getCurrentItem() + 1;
                DateRangeManager dateRangeManager = ((DateRangeCalendarView) this.owner).s;
                if (dateRangeManager == null) {
                    Checks.throwUninitialized("mDateRangeCalendarManager");
                    throw null;
                } else if (currentPosition2 < dateRangeManager.ranges.size()) {
                    DateRangeCalendarView.a((DateRangeCalendarView) this.owner).setCurrentItem(currentPosition2);
                    return;
                } else {
                    return;
                }
            default:
                throw null;
        }
    }
}
