/*
 * Immutable record of one work row: an integer id plus a name and text that may each be null.
 * equals and hashCode cover all three fields, so two instances read from the same row compare
 * equal.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringHelper;

public final class Work {
    public final int id;

    public final String name;

    public final String text;

    public Work(int id, String name, String text) {
        this.id = id;
        this.name = name;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Work)) return false;
        Work o = (Work) other;
        if (this.id != o.id) return false;
        if (!Intrinsics.areEqual(this.name, o.name)) return false;
        if (!Intrinsics.areEqual(this.text, o.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 31 chain with nulls counting as 0: id 1 with null name and text gives 31 * (31 * 1) =
        // 961.
        int result = id;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (text == null ? 0 : text.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder("Work(id=").append(id).append(", name=").append(name).append(", text=")
                .append(text).append(')').toString();
    }
}
