package api;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries a status.
 */
public interface StatusResult {
	Status getStatus();
}
