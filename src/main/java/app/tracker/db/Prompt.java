/*
 * Immutable value holding an integer id, a nullable title and a nullable date-time, compared by
 * value over all three fields. PromptDaoImpl writes these fields to the prompt table and reads
 * them back.
 */
package app.tracker.db;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Prompt {
    public final int id;
    public final String title;
    public final LocalDateTime date;

    public Prompt(int id, String title, LocalDateTime date) {
        this.id = id;
        this.title = title;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prompt)) {
            return false;
        }
        Prompt prompt = (Prompt) obj;
        if (this.id != prompt.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // title or date compares without a NullPointerException.
        if (!Intrinsics.areEqual(this.title, prompt.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, prompt.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (id*31 + titleHash)*31 + dateHash, with 0 for a null field, so equal objects
        // hash alike. For example, id 1 with both fields null gives (31+0)*31+0 = 961.
        int idPart = this.id * 31;
        String title = this.title;
        int dateHash = 0;
        int idAndTitlePart = (idPart + (title == null ? 0 : title.hashCode())) * 31;
        LocalDateTime date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return idAndTitlePart + dateHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Prompt(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(')');
        return builder.toString();
    }
}
