package safeparcel;

import android.os.Parcelable;

/**
 * A parcelable written in the field layout of {@link ParcelWriter}.
 */
public abstract class BaseSafeParcelable implements Parcelable {
	@Override
	public final int describeContents() {
		return 0;
	}
}
