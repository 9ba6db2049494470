package app.health;

/** One reminder row; onOff is "on" or "off", remindDays the weekday names. */
public class ReminderItem {
    public String id, date, title, time, reminderText, reminderReason, remindDays, onOff;

    public ReminderItem(String id, String date, String title, String time, String reminderText, String reminderReason, String remindDays,
                        String onOff) {
        this.id = id; this.date = date; this.title = title; this.time = time; this.reminderText = reminderText;
        this.reminderReason = reminderReason; this.remindDays = remindDays; this.onOff = onOff;
    }
}
