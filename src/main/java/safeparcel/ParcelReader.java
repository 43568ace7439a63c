package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reads what {@link ParcelWriter} writes. After readFieldId, exactly one of the read or skip
 * methods reads the rest of that field.
 */
public final class ParcelReader {
	private ParcelReader() { }

	/**
	 * Returns the position where the object ends.
	 */
	public static int readObjectHeader(Parcel parcel) {
		int length = parcel.readInt();
		return parcel.dataPosition() + length;
	}

	public static int readFieldId(Parcel parcel) {
		return parcel.readInt();
	}

	public static void skipField(Parcel parcel) {
		parcel.setDataPosition(readObjectHeader(parcel));
	}

	public static int readInt(Parcel parcel) {
		parcel.readInt();
		return parcel.readInt();
	}

	/**
	 * Returns null for an empty field.
	 */
	public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		int end = readObjectHeader(parcel);
		if (parcel.dataPosition() == end) {
			return null;
		}
		T value = creator.createFromParcel(parcel);
		parcel.setDataPosition(end);
		return value;
	}

	public static String createString(Parcel parcel) {
		int end = readObjectHeader(parcel);
		String value = parcel.dataPosition() == end ? null : parcel.readString();
		parcel.setDataPosition(end);
		return value;
	}

	public static List<String> createStringList(Parcel parcel) {
		int end = readObjectHeader(parcel);
		List<String> value = parcel.dataPosition() == end ? null : parcel.createStringArrayList();
		parcel.setDataPosition(end);
		return value;
	}
}
