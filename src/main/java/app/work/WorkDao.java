/*
 * Data access contract for work rows: insert, read all or one, and delete one or many by id.
 */
package app.work;

import java.util.List;

public interface WorkDao {

    void insert(Work work);

    List<Work> getAll();

    Work getById(int id);


    void deleteById(int id);


    void deleteByIds(List<Integer> ids);
}
