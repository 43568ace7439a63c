package adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import model.BabyName;

/**
 * Shows a parent's saved names in the given row layout; the list view keeps the checks.
 */
public class SelectableNameAdapter extends ArrayAdapter<BabyName> {

	public SelectableNameAdapter(Context context, int layout, ArrayList<BabyName> names, String playerKey, Activity activity) {
		super(context, layout, names);
	}
}
