package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.BabyName;

/**
 * Shows the names in the given row layout, each with its age when the name carries one ("-1" when it
 * carries none); the list view keeps the marks.
 */
public class NameSexAdapter extends ArrayAdapter<BabyName> {

	public NameSexAdapter(Context context, int layout, ArrayList<BabyName> names, int sexIndex, Activity activity) {
		super(context, layout, names);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		String age = getItem(position).getOrigins();
		if (!age.equals("-1")) row.setText(row.getText() + " (" + age + ")");
		return row;
	}
}
