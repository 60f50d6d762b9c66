/*
 * Contract for reading, inserting and re-scoring Work rows, and for summing their scores.
 */
package app.tracker.db;

import java.time.LocalDate;

import java.util.List;

public interface WorkDao {
    List<Work> getAll();

    Work getByDate(LocalDate localDate);

    Integer getTotalScore();

    void insert(Work work);

    void updateScore(int id, int score);
}
