/*
 * Declares an empty final class holding no fields or methods.
 */
package app.arrays;

public final class ConstantsHolderB {}
