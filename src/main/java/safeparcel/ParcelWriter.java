package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as a header holding its length, then each field as its id, its length and its
 * value. {@link ParcelReader} reads it back.
 */
public final class ParcelWriter {
	private ParcelWriter() { }

	/**
	 * Writes a length to be filled in later and returns where the object's content starts.
	 */
	public static int beginObjectHeader(Parcel parcel) {
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	/**
	 * Fills in the length of the content that started at start.
	 */
	public static void finishObjectHeader(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		parcel.writeInt(id);
		parcel.writeInt(4);
		parcel.writeInt(value);
	}

	/**
	 * A null value is left out, or written as an empty field if writeNull is set.
	 */
	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		if (value == null) {
			writeNull(parcel, id, writeNull);
			return;
		}
		int start = beginField(parcel, id);
		value.writeToParcel(parcel, flags);
		finishObjectHeader(parcel, start);
	}

	public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			writeNull(parcel, id, writeNull);
			return;
		}
		int start = beginField(parcel, id);
		parcel.writeString(value);
		finishObjectHeader(parcel, start);
	}

	public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
		if (value == null) {
			writeNull(parcel, id, writeNull);
			return;
		}
		int start = beginField(parcel, id);
		parcel.writeStringList(value);
		finishObjectHeader(parcel, start);
	}

	private static int beginField(Parcel parcel, int id) {
		parcel.writeInt(id);
		return beginObjectHeader(parcel);
	}

	private static void writeNull(Parcel parcel, int id, boolean writeNull) {
		if (writeNull) {
			parcel.writeInt(id);
			parcel.writeInt(0);
		}
	}
}
