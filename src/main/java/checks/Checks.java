/*
 * Argument checks: checkNotNull throws NullPointerException with the given message, and
 * requireNonNull returns its argument or throws.
 */
package checks;

import java.util.Objects;

/**
 * Argument checks that throw NullPointerException.
 */
public final class Checks {
	private Checks() { }

	public static void checkNotNull(Object obj, String message) {
		if (obj == null) {
			throw new NullPointerException(message);
		}
	}

	public static <T> T requireNonNull(T obj) {
		return Objects.requireNonNull(obj);
	}
}
