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
                // An id of 0 is bound as NULL through nullif. OR REPLACE overwrites any row that
                // already holds a conflicting key.
                return "INSERT OR REPLACE INTO `work` (`_id`,`name`,`text`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Work work) {
                // Indexes 1 to 3 follow the column order in the INSERT above.
                supportSQLiteStatement.bindLong(1, work.id);
                if (work.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, work.name);
                }
                if (work.text == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, work.text);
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
        // Column indexes 0, 1 and 2 below rely on this select order, so reorder both together.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `work`.`_id` AS `_id`, `work`.`name` AS `name`, `work`.`text` AS `text` from work", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        // The cursor and query object are released in finally even if reading fails.
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Work(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public Work getById(int id) {
        int workId;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from work where _id=?", 1);
        acquire.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // select * gives no fixed column order, so columns are looked up by name.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(query, "text");
            // Stays null when no row matches the id.
            Work work = null;
            if (query.moveToFirst()) {
                workId = query.getInt(idIndex);
                String string = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                if (!query.isNull(textIndex)) {
                    work = new Work(workId, string, query.getString(textIndex));
                } else {
                    work = new Work(workId, string, null);
                }
            }
            return work;
        } finally {
            query.close();
            acquire.release();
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
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("delete from work where _id in (");
        // One placeholder per id; the binding loop below fills indexes 1 to ids.size().
        StringUtil.appendPlaceholders(newStringBuilder, ids.size());
        newStringBuilder.append(") ");
        String sb = newStringBuilder.toString();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sb);
        int i = 1;
        for (Integer num : ids) {
            // A null id is bound as NULL, which never matches in an IN list, so it deletes
            // nothing.
            if (num == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, num.intValue());
            }
            i++;
        }
        RoomDatabase transactionDatabase = this.database;
        transactionDatabase.assertNotMainThread();
        transactionDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
