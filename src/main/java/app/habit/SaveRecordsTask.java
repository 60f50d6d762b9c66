/*
 * Runs the Prompt DAO's clear() and then inserts one Prompt per given date, built from that date
 * at the shared time with the shared note.
 */
package app.habit;

import com.dravitro.tool.home.db.DB;

import app.tracker.db.Prompt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.List;

public final class SaveRecordsTask implements Runnable {
    public final String note;
    public final List<LocalDate> dates;
    public final LocalTime time;

    public SaveRecordsTask(List<LocalDate> dates, LocalTime time, String note) {
        this.dates = dates;
        this.time = time;
        this.note = note;
    }

    @Override
    public final void run() {
        // clear() runs before the inserts, so it cannot touch the rows this run adds; e.g. three
        // dates mean three inserts after it.
        DB.getDatabase().getPromptDao().clear();
        for (LocalDate date : this.dates) {
            LocalDateTime dateTime = LocalDateTime.of(date, this.time);
            Prompt prompt = new Prompt(0, this.note, dateTime);
            DB.getDatabase().getPromptDao().insert(prompt);
        }
    }
}
