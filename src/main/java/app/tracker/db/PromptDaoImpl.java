/*
 * Room-backed implementation of PromptDao that maps Prompt objects to rows of the prompt table
 * through SQL run on a shared RoomDatabase. Inserts go through an insertion adapter that binds
 * fields to an insert-or-replace statement, clear runs a reusable delete statement, and getAll
 * reads rows back through a cursor. Writes run inside a transaction and assert they are off the
 * main thread. Every acquired statement, query and cursor is released or closed on both success
 * and failure.
 */
package app.tracker.db;

import android.database.Cursor;

import app.tracker.converter.DateConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PromptDaoImpl implements PromptDao {
    public final RoomDatabase __db;
    public final DateConverter __dateConverter = new DateConverter();
    public final EntityInsertionAdapter<Prompt> __insertionAdapterOfPrompt;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public PromptDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPrompt = new EntityInsertionAdapter<Prompt>(database) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL rather than as key 0. OR REPLACE makes a row
                // that conflicts on a constraint be replaced instead of rejected.
                return "INSERT OR REPLACE INTO `prompt` (`_id`,`title`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Prompt prompt) {
                statement.bindLong(1, prompt.id);
                String title = prompt.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                // the date is stored as an ISO local date-time string
                LocalDateTime date = prompt.date;
                String dateString = date == null ? null : date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                // A null title or date is bound as SQL NULL rather than as text, so getAll reads
                // it back as null.
                if (dateString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateString);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from prompt";
            }
        };
    }

    @Override // app.tracker.db.PromptDao
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(statement);
            throw e;
        }
        this.__db.endTransaction();
        // release the shared statement
        this.__preparedStmtOfClear.release(statement);
    }

    @Override // app.tracker.db.PromptDao
    public List<Prompt> getAll() {
        // Columns are selected in a fixed aliased order, so the loop reads them by position 0
        // (id), 1 (title) and 2 (date) without looking up indices.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `prompt`.`_id` AS `_id`, `prompt`.`title` AS `title`, `prompt`.`date` AS `date` from prompt", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList<Prompt> prompts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String dateString = null;
                String title = cursor.isNull(1) ? null : cursor.getString(1);
                if (!cursor.isNull(2)) {
                    dateString = cursor.getString(2);
                }
                // A null or empty stored date becomes a null date. Any other text is parsed as an
                // ISO local date-time and throws DateTimeParseException if it does not match.
                prompts.add(new Prompt(id, title, dateString == null || dateString.length() == 0 ? null : LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
            }
            return prompts;
        } finally {
            // The cursor is closed and the query released even when parsing throws.
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.PromptDao
    public void insert(Prompt prompt) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The adapter binds the prompt into its insert statement and runs it. If this throws,
            // setTransactionSuccessful is skipped and the endTransaction in finally rolls the
            // insert back.
            this.__insertionAdapterOfPrompt.insert(prompt);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
