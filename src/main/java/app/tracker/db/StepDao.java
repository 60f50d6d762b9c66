/*
 * Contract for finding Step rows by one date or several and inserting them.
 */
package app.tracker.db;

import java.time.LocalDate;

import java.util.List;

public interface StepDao {
    Step getByDate(LocalDate localDate);

    List<Step> getByDates(List<LocalDate> dates);

    void insert(Step step);
}
