/*
 * Static helpers for float rescaling, for joining strings through StringBuilder or the + operator,
 * and for appending a RecyclerView or XML parser position description to a caller's builder.
 */
package app.text;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Shifts value by offset, multiplies by scale, then adds ratio. For example, value 5, offset
     * 1, scale 2 and ratio 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float ratio) {
        return ((value - offset) * scale) + ratio;
    }

    /**
     * Works like scaleAndOffset but divides. Value 5, offset 1, scale 2 and ratio 3 give (5 - 1) /
     * 2 + 3 = 5, and a zero scale yields infinity or NaN, as float division does.
     */
    public static float divideAndOffset(float value, float offset, float scale, float ratio) {
        return ((value - offset) / scale) + ratio;
    }

    public static StringBuilder buildPair(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildTriple(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * Appends to the caller's builder, so its earlier content stays in front and the returned
     * string holds both.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        // The same label RecyclerView puts in its own exception messages.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatUri(String prefix, Uri uri) {
        // String concatenation writes a null argument as the text null rather than throwing.
        return prefix + uri;
    }

    public static String concatObject(String prefix, Fragment component, String suffix) {
        return prefix + component + suffix;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String part) {
        builder.append(parser.getPositionDescription());
        builder.append(part);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        return sb;
    }
}
