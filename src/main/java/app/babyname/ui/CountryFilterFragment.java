/*
 * Shows a multi-select list of coded options and keeps the selection in a shared FilterStore as a
 * map from code to code. onCreate reads the fragment arguments, builds one of two option lists,
 * selects the store from the Session, and hands the list to a FilterAdapter. onViewCreated then
 * attaches the click listener and re-checks the rows whose codes are already stored. Both steps
 * use the same items list, so a list position names the same option in the adapter and in the
 * listener.
 */
package app.babyname.ui;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.ListFragment;

import com.evvivan.mybabyname.R;
import com.evvivan.mybabyname.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters.FilterAdapter;
import filters.FilterOption;
import filters.FilterStore;

public class CountryFilterFragment extends ListFragment {
    FilterStore filterSettings;
    boolean individual;
    /**
     * Comes from the "esp" argument; true loads the 16-entry list, false the 22-entry one.
     */
    private boolean spanish = false;
    private String gender = "";
    /**
     * Built in onCreate before the adapter, so positions reported by the list view index straight
     * into this list.
     */
    private List<FilterOption> items;
    private FilterAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Rebuilds the whole code map from scratch on every click, rather than adding or removing
        // the tapped row, and then replaces the stored map.
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> countries = new HashMap<String, String>();
                // The array can keep false entries for rows that were checked and later unchecked,
                // hence the valueAt test. For example, check rows 0 and 2 of the default list,
                // then uncheck row 0: the array holds {0:false, 2:true}, so the map gets only
                // "AR"->"AR".
                SparseBooleanArray sparseBooleanArray = getListView().getCheckedItemPositions();
                int arraySize = sparseBooleanArray.size();
                for (int index = 0; index < arraySize; index++) {
                    int checkedPosition = sparseBooleanArray.keyAt(index);
                    if (sparseBooleanArray.valueAt(index))
                        countries.put(getItems().get(checkedPosition).getCode(), getItems().get(checkedPosition).getCode());
                }
                // Codes stored earlier that are not in the current list are dropped here, because
                // the new map holds only rows of this list.
                filterSettings.setCountries(countries);
            }
        });
        //valores iniciales
        if (filterSettings.getCountries() != null) {
            // setItemChecked does not fire the click listener, so restoring leaves the stored map
            // as it was. Stored codes absent from this list, such as "LA" while the default list
            // is shown, are skipped.
            for (int counter = 0; counter < getListView().getCount(); counter++)
                if (filterSettings.getCountries().containsKey(((FilterOption) getListView().getItemAtPosition(counter)).getCode()))
                    getListView().setItemChecked(counter, true);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created. The list has to be loaded before
        // the adapter is built below, because the adapter receives it.
        spanish = getArguments().getBoolean("esp");
        gender = getArguments().getString("S_sexo");
        if (spanish)
            loadSpanishCountries();
        else
            loadDefaultCountries();
        // filter settings for the current session variant and stage
        individual = ((Session) getActivity().getApplication()).getVariant().equals("I");
        // Variant "I" at stage 2 uses the first list, "I" at any other stage the second, and every
        // other variant the third.
        if (individual)
            if (((Session) getActivity().getApplication()).getGameStage() == 2)
                filterSettings = ((Session) getActivity().getApplication()).getFirstList();
            else
                filterSettings = ((Session) getActivity().getApplication()).getSecondList();
        else filterSettings = ((Session) getActivity().getApplication()).getThirdList();
        adapter = new FilterAdapter(R.layout.elemento_filtro, items, gender, getActivity());
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // Inflated against the container with attachToRoot false, so the layout's own layout
        // parameters apply while the fragment manager still attaches the view.
        v = inflater.inflate(R.layout.tab4, container, false);
        return v;
    }

    /**
     * Returns the live list, which is null until onCreate has loaded one.
     */
    public List<FilterOption> getItems() {
        return items;
    }

    /**
     * Builds 22 options, each pairing a code with its label from the matching string resource. The
     * codes become keys of the stored map, so renaming one orphans any selection saved under the
     * old code.
     */
    public void loadDefaultCountries() {
        items = new ArrayList<FilterOption>();
        items.add(new FilterOption("AF", getResources().getString(R.string.fil_AF)));
        items.add(new FilterOption("AM", getResources().getString(R.string.fil_AM)));
        items.add(new FilterOption("AR", getResources().getString(R.string.fil_AR)));
        items.add(new FilterOption("AS", getResources().getString(R.string.fil_AS)));
        items.add(new FilterOption("BR", getResources().getString(R.string.fil_BR)));
        items.add(new FilterOption("CE", getResources().getString(R.string.fil_CE)));
        items.add(new FilterOption("CH", getResources().getString(R.string.fil_CH)));
        items.add(new FilterOption("EN", getResources().getString(R.string.fil_EN)));
        items.add(new FilterOption("FR", getResources().getString(R.string.fil_FR)));
        items.add(new FilterOption("GE", getResources().getString(R.string.fil_GE)));
        items.add(new FilterOption("GR", getResources().getString(R.string.fil_GR)));
        items.add(new FilterOption("HE", getResources().getString(R.string.fil_HE)));
        items.add(new FilterOption("IN", getResources().getString(R.string.fil_IN)));
        items.add(new FilterOption("IR", getResources().getString(R.string.fil_IR)));
        items.add(new FilterOption("IT", getResources().getString(R.string.fil_IT)));
        items.add(new FilterOption("JA", getResources().getString(R.string.fil_JA)));
        items.add(new FilterOption("LT", getResources().getString(R.string.fil_LT)));
        items.add(new FilterOption("RU", getResources().getString(R.string.fil_RU)));
        items.add(new FilterOption("SC", getResources().getString(R.string.fil_SC)));
        items.add(new FilterOption("SL", getResources().getString(R.string.fil_SL)));
        items.add(new FilterOption("SP", getResources().getString(R.string.fil_SP)));
        items.add(new FilterOption("ST", getResources().getString(R.string.fil_ST)));
    }

    /**
     * Builds 16 options in display order. Codes shared with the default list, such as "AR" or
     * "HE", restore as checked in either list.
     */
    public void loadSpanishCountries() {
        items = new ArrayList<FilterOption>();
        items.add(new FilterOption("LA", getResources().getString(R.string.fil_LA)));
        items.add(new FilterOption("HE", getResources().getString(R.string.fil_HE)));
        items.add(new FilterOption("GR", getResources().getString(R.string.fil_GR)));
        items.add(new FilterOption("AN", getResources().getString(R.string.fil_AN)));
        items.add(new FilterOption("GE", getResources().getString(R.string.fil_GE)));
        items.add(new FilterOption("AR", getResources().getString(R.string.fil_AR)));
        items.add(new FilterOption("CV", getResources().getString(R.string.fil_CV)));
        items.add(new FilterOption("VA", getResources().getString(R.string.fil_VA)));
        items.add(new FilterOption("CE", getResources().getString(R.string.fil_CE)));
        items.add(new FilterOption("SC", getResources().getString(R.string.fil_SC)));
        items.add(new FilterOption("SL", getResources().getString(R.string.fil_SL)));
        items.add(new FilterOption("AF", getResources().getString(R.string.fil_AF)));
        items.add(new FilterOption("AS", getResources().getString(R.string.fil_AS)));
        items.add(new FilterOption("IN", getResources().getString(R.string.fil_IN)));
        items.add(new FilterOption("RU", getResources().getString(R.string.fil_RU)));
        items.add(new FilterOption("X", getResources().getString(R.string.fil_X)));
    }
}
