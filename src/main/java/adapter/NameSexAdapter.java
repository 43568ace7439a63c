package adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import model.BabyName;

/**
 * Shows the names in the given row layout; the list view keeps the marks.
 */
public class NameSexAdapter extends ArrayAdapter<BabyName> {

	public NameSexAdapter(Context context, int layout, ArrayList<BabyName> names, int sexIndex, Activity activity) {
		super(context, layout, names);
	}
}
