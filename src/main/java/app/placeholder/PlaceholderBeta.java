/*
 * Empty final class with no fields or methods; nothing in it runs.
 */
package app.placeholder;

public final class PlaceholderBeta {
}
