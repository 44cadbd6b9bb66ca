/*
 * Subtype of ValueSource that adds no methods to getValue.
 */
package app.value;

public interface NamedValueSource extends ValueSource {
}
