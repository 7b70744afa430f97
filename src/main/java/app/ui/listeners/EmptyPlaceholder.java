/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.ui.listeners;

public final class EmptyPlaceholder {
}
