// Stand-in for the sign-in service's Status: a status code, parcelled as one int.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
	public static final Status RESULT_SUCCESS = new Status(0);
	public static final Status RESULT_CANCELED = new Status(16);

	public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
		@Override
		public Status createFromParcel(Parcel parcel) {
			return new Status(parcel.readInt());
		}

		@Override
		public Status[] newArray(int size) {
			return new Status[size];
		}
	};

	private final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes just the code as one int; the real Status also parcels its message.
		parcel.writeInt(statusCode);
	}
}
