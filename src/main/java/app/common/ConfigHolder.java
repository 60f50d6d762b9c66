/*
 * Static slot for the shared CommonConfig; it stays null until some code assigns it.
 */
package app.common;

public final class ConfigHolder {
    public static CommonConfig config;
}
