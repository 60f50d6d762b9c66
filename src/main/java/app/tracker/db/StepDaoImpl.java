/*
 * Room-backed implementation of StepDao that stores Step objects in the step table. One
 * DateConverter turns dates into text for both the insert binding and the lookups, and turns
 * stored text back into dates. Lookups build a query, bind the converted date strings, run it on
 * the RoomDatabase and map each cursor row back to a Step. The insert runs in a transaction off
 * the main thread. Cursors and queries are closed and released in finally blocks, so a failure
 * while mapping does not leave them open.
 */
package app.tracker.db;

import android.database.Cursor;

import app.tracker.converter.DateConverter;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StepDaoImpl implements StepDao {
    public final RoomDatabase __db;
    public final DateConverter __dateConverter = new DateConverter();
    public final EntityInsertionAdapter<Step> __insertionAdapterOfStep;

    public StepDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStep = new EntityInsertionAdapter<Step>(database) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL, and OR REPLACE replaces a row that conflicts
                // on a constraint instead of failing.
                return "INSERT OR REPLACE INTO `step` (`_id`,`count`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Step step) {
                statement.bindLong(1, step.id);
                Long count = step.count;
                if (count == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, count.longValue());
                }
                // The stored date text comes from the same converter that the queries use to bind
                // their date parameters, so stored values and search keys share one format.
                String dateString = StepDaoImpl.this.__dateConverter.fromLocalDate(step.date);
                if (dateString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateString);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override // app.tracker.db.StepDao
    public Step getByDate(LocalDate localDate) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from step where date=?", 1);
        String dateString = this.__dateConverter.fromLocalDate(localDate);
        // A null converted date is bound as NULL. In SQL, date=NULL is never true, so that lookup
        // matches no row and returns null.
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // select * fixes no column order, so each column's position is looked up by name, and
            // a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            Step step = null;
            // Only the first matching row is used. If several rows share the date, which one comes
            // back depends on database order. With no match the method returns null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                Long count = cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex));
                String storedDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                LocalDate date = this.__dateConverter.toLocalDate(storedDate);
                step = new Step(id, count, date);
            }
            return step;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.StepDao
    public List<Step> getByDates(List<LocalDate> dates) {
        StringBuilder sb = new StringBuilder();
        sb.append("select * from step where date in (");
        int size = dates.size();
        // One placeholder is appended per date, and the loop below binds the dates to indices 1,
        // 2, 3 and so on in list order. For example, three dates give "in (?,?,?)". An empty list
        // appends no placeholders.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        int index = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 0);
        for (LocalDate localDate : dates) {
            String dateString = this.__dateConverter.fromLocalDate(localDate);
            if (dateString == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, dateString);
            }
            index++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Rows come back in database order, not in the order of the dates list. A date with no
            // stored row simply contributes nothing.
            ArrayList<Step> steps = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                Long count = cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex));
                String storedDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                steps.add(new Step(id, count, this.__dateConverter.toLocalDate(storedDate)));
            }
            return steps;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.StepDao
    public void insert(Step step) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStep.insert(step);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
