package app.tracker.converter;

import androidx.room.TypeConverter;

import java.time.LocalDate;

/**
 * Room converter between a LocalDate and its ISO text (yyyy-MM-dd); null stays null both ways.
 */
public final class DateConverter {
    @TypeConverter
    public String fromLocalDate(LocalDate date) {
        return date == null ? null : date.toString();
    }

    @TypeConverter
    public LocalDate toLocalDate(String text) {
        return text == null ? null : LocalDate.parse(text);
    }
}
