/*
 * Declares a final class with no fields, methods or constructor.
 */
package app.codec;

public final class EmptyModelC {}
