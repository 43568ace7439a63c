package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import filters.FilterOption;

/**
 * Shows the country options in the given row layout; the list view keeps the checks.
 */
public class FilterAdapter extends ArrayAdapter<FilterOption> {

    public FilterAdapter(int layout, List<FilterOption> items, String gender, Context context) {
        super(context, layout, items);
    }
}
