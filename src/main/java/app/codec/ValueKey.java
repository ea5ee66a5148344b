/*
 * Declares a final class whose only members override Object's equals and hashCode.
 */
package app.codec;

public final class ValueKey {
	@Override
	public final boolean equals(final Object object) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
