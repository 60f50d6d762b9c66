/*
 * Contract for wiping, listing and inserting Prompt rows.
 */
package app.tracker.db;

import java.util.List;

public interface PromptDao {
    void clear();

    List<Prompt> getAll();

    void insert(Prompt prompt);
}
