package app.tracker.db;

import android.database.Cursor;

import app.tracker.converter.DateConverter;

import b.u.e_2;
import b.u.j;
import b.u.l;
import b.u.n;
import b.u.p.b_2;
import b.w.a.f_2;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PromptDaoImpl implements PromptDao {
    public final j __db;
    public final DateConverter __dateConverter = new DateConverter();
    public final e_2<Prompt> __insertionAdapterOfPrompt;
    public final n __preparedStmtOfClear;

    public PromptDaoImpl(j database) {
        this.__db = database;
        this.__insertionAdapterOfPrompt = new e_2<Prompt>(database) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL. OR REPLACE deletes and rewrites a row that
                // clashes on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `prompt` (`_id`,`title`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 statement, Prompt prompt) {
                // Parameter indexes 1 to 3 must follow the column order in the SQL above.
                statement.m(1, prompt.id);
                String title = prompt.title;
                if (title == null) {
                    statement.u(2);
                } else {
                    statement.l(2, title);
                }
                // the date is stored as an ISO local date-time string
                LocalDateTime date = prompt.date;
                // This formats directly instead of going through __dateConverter. getAll parses
                // with the same formatter, so the two must change together or stored dates stop
                // reading back.
                String dateString = date == null ? null : date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                if (dateString == null) {
                    statement.u(3);
                } else {
                    statement.l(3, dateString);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfClear = new n(database) {
            @Override // b.u.n
            public String c() {
                return "delete from prompt";
            }
        };
    }

    @Override // app.tracker.db.PromptDao
    public void clear() {
        this.__db.b();
        f_2 statement = this.__preparedStmtOfClear.a();
        this.__db.a();
        this.__db.i();
        try {
            statement.o();
            this.__db.o();
        } catch (Throwable e) {
            this.__db.j();
            this.__preparedStmtOfClear.d(statement);
            throw e;
        }
        this.__db.j();
        // release the shared statement
        if (statement == this.__preparedStmtOfClear.c) {
            this.__preparedStmtOfClear.a.set(false);
        }
    }

    @Override // app.tracker.db.PromptDao
    public List<Prompt> getAll() {
        // The select list fixes the column order, so the loop below reads by position 0, 1, 2.
        // Reordering the columns here breaks those reads.
        l query = l.e("select `prompt`.`_id` AS `_id`, `prompt`.`title` AS `title`, `prompt`.`date` AS `date` from prompt", 0);
        this.__db.b();
        Cursor cursor = b_2.b(this.__db, query, false, null);
        try {
            ArrayList<Prompt> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String dateString = null;
                String title = cursor.isNull(1) ? null : cursor.getString(1);
                if (!cursor.isNull(2)) {
                    dateString = cursor.getString(2);
                }
                // A null or empty stored date becomes a null date. Any other text must be an ISO
                // local date-time, or parse throws DateTimeParseException and no list is returned.
                arrayList.add(new Prompt(id, title, dateString == null || dateString.length() == 0 ? null : LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
            }
            return arrayList;
        } finally {
            // The cursor and query are released even when parsing throws.
            cursor.close();
            query.f();
        }
    }

    @Override // app.tracker.db.PromptDao
    public void insert(Prompt prompt) {
        this.__db.b();
        this.__db.a();
        this.__db.i();
        try {
            this.__insertionAdapterOfPrompt.f(prompt);
            this.__db.o();
        } finally {
            this.__db.j();
        }
    }
}
