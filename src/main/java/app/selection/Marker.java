/*
 * Empty type with no members; SelectableWrapper implements it.
 */
package app.selection;

public interface Marker {
}
