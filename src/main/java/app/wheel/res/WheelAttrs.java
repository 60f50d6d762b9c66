/*
 * Holds the fixed array of seven attribute resource ids used for the wheel view's style
 * attributes.
 */
package app.wheel.res;

/**
 * 样式属性ID
 */
public final class WheelAttrs {
    public static final int[] styleableAttrs = new int[] {
            2130904209,
            2130904210,
            2130904211,
            2130904212,
            2130904213,
            2130904214,
            2130904215
    };
}
