/*
 * Implements WorkDao on a RoomDatabase with hand-bound SQL. Each write asserts it is off the main
 * thread and runs between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls the change back. Reads acquire a pooled RoomSQLiteQuery, walk a
 * Cursor into Work objects, and close the cursor and release the query in finally. The insertion
 * adapter and the single-id delete statement are built once in the constructor and reused by
 * insert and deleteById.
 */
package app.work;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class WorkDaoImpl implements WorkDao {
    public final SharedSQLiteStatement deleteStatement;

    public final EntityInsertionAdapter<Work> insertionAdapter;

    public final RoomDatabase database;

    public WorkDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Work>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL for an id of 0, which lets SQLite pick a new key when
                // _id is an integer primary key. INSERT OR REPLACE overwrites any row that already
                // has the same _id.
                return "INSERT OR REPLACE INTO `work` (`_id`,`name`,`text`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Work work) {
                // Placeholders are 1-based and bound in the column order _id, name, text. Null
                // strings need bindNull because bindString rejects null.
                statement.bindLong(1, work.id);
                if (work.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, work.name);
                }
                if (work.text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, work.text);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from work where _id=?";
            }
        };
    }

    public void insert(Work work) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(work);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public List<Work> getAll() {
        // Columns are read by fixed positions 0, 1 and 2, which works because the select list
        // names them in that order.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select `work`.`_id` AS `_id`, `work`.`name` AS `name`, `work`.`text` AS `text` from work", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            ArrayList works = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                works.add(new Work(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)));
            }
            return works;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    public Work getById(int id) {
        int workId;
        // select * fixes no column order, so indexes are looked up by name, and a missing column
        // throws.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from work where _id=?", 1);
        roomQuery.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            Work work = null;
            // Only the first row is used; when no row has this id, the method returns null.
            if (cursor.moveToFirst()) {
                workId = cursor.getInt(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(textIndex)) {
                    work = new Work(workId, name, cursor.getString(textIndex));
                } else {
                    work = new Work(workId, name, null);
                }
            }
            return work;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    public void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is handed back to deleteStatement in finally, whether or not the delete
        // succeeds.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    public void deleteByIds(List<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("delete from work where _id in (");
        // Adds one ? per id, joined by commas. For ids [3, 7], the SQL becomes delete from work
        // where _id in (?,?) .
        StringUtil.appendPlaceholders(sqlBuilder, ids.size());
        sqlBuilder.append(") ");
        String sql = sqlBuilder.toString();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.assertNotSuspendingTransaction();
        // Compiled fresh on each call rather than shared, because the placeholder count changes
        // with the list size.
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sql);
        // Binding starts at 1 because SQL parameters are 1-based. A null id binds NULL, which
        // matches no row because _id = NULL is never true.
        int index = 1;
        for (Integer id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.intValue());
            }
            index++;
        }
        RoomDatabase transactionDatabase = this.database;
        transactionDatabase.assertNotMainThread();
        // The delete runs in its own transaction. On failure, endTransaction is reached without
        // setTransactionSuccessful, and the delete is undone.
        transactionDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
