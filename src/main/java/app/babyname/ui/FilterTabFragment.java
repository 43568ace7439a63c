/*
 * Lets the user choose a name filter from a radio group and stores the choice as a string key in a
 * FilterStore held by the application Session. onCreate picks which Session list to use and reads
 * the "esp" argument. onViewCreated then applies the activity typeface, wires the listener, fills
 * the length labels from "GamePrefs", hides two options when the "esp" argument is false, and
 * re-checks the button matching the stored key. onResume refreshes the labels so that length
 * settings changed elsewhere show up.
 */
package app.babyname.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.evvivan.mybabyname.R;
import com.evvivan.mybabyname.Session;
import com.evvivan.mybabyname.Wizard1Activity;

import filters.FilterStore;

public class FilterTabFragment extends Fragment {
    /**
     * Chosen in onCreate from the Session; the radio listener writes the selected key into it.
     */
    FilterStore filter;
    /**
     * Set from the "esp" argument; when false, RadioButton04 and RadioButton05 are hidden.
     */
    private boolean isSpanish = false;
    SharedPreferences prefs;
    boolean individual;

    // Shows the configured short and long name lengths in the filter labels
    private void updateLabels() {
        // The stored strings, or the defaults "5" and "8" when nothing is stored, are passed as
        // format arguments to letrasC and letrasL.
        final String shortLength = prefs.getString("nombre_corto", "5");
        final String longLength = prefs.getString("nombre_largo", "8");

        ((RadioButton) getView().findViewById(R.id.RadioButton02)).setText(getResources().getString(R.string.fil_cor) +
                " " + getResources().getString(R.string.letrasC, shortLength));
        ((RadioButton) getView().findViewById(R.id.RadioButton03)).setText(getResources().getString(R.string.fil_lar)
                + " " + getResources().getString(R.string.letrasL, longLength));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a Wizard1Activity, or this cast throws ClassCastException.
        Wizard1Activity act = (Wizard1Activity) this.getActivity();
        ((RadioButton) getView().findViewById(R.id.RadioButton01)).setTypeface(act.getTypeface());
        ((RadioButton) getView().findViewById(R.id.RadioButton02)).setTypeface(act.getTypeface());
        ((RadioButton) getView().findViewById(R.id.RadioButton03)).setTypeface(act.getTypeface());
        ((RadioButton) getView().findViewById(R.id.RadioButton04)).setTypeface(act.getTypeface());
        ((RadioButton) getView().findViewById(R.id.RadioButton05)).setTypeface(act.getTypeface());

        // Checked before the listener is set, so the stored filter is not overwritten before it is read back.
        ((RadioButton) getView().findViewById(R.id.RadioButton01)).toggle();
        ((RadioGroup) getView().findViewById(R.id.RadioGroup01)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // These keys must match the strings compared in onViewCreated's restore block; an
                        // unlisted id leaves the filter unchanged.
                        switch (checkedId) {
                            case R.id.RadioButton01:
                                filter.setFilter("fil_todoT");
                                break;
                            case R.id.RadioButton02:
                                filter.setFilter("fil_cor");
                                break;
                            case R.id.RadioButton03:
                                filter.setFilter("fil_lar");
                                break;
                            case R.id.RadioButton04:
                                filter.setFilter("fil_sim");
                                break;
                            case R.id.RadioButton05:
                                filter.setFilter("fil_com");
                                break;

                        }
                    }
                }

        );
        // updateLabels reads prefs, so this assignment has to come before the call below; onResume also
        // relies on it already being set.
        prefs = getActivity().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);

        updateLabels();


        // GONE only hides the buttons; they stay in the RadioGroup.
        if (!isSpanish) {
            ((RadioButton) getView().findViewById(R.id.RadioButton04)).setVisibility(View.GONE);
            ((RadioButton) getView().findViewById(R.id.RadioButton05)).setVisibility(View.GONE);
        }

        // A null key, "fil_todoT" or any unmatched key keeps RadioButton01 checked from the
        // earlier toggle. Each toggle below moves the group's checked id, so the listener fires
        // and writes the same key back into filter.
        if (filter.getFilter() != null) {
            if (filter.getFilter().equals("fil_cor")) {
                ((RadioButton) getView().findViewById(R.id.RadioButton02)).toggle();
            } else if (filter.getFilter().equals("fil_lar")) {
                ((RadioButton) getView().findViewById(R.id.RadioButton03)).toggle();
            } else if (filter.getFilter().equals("fil_sim")) {
                ((RadioButton) getView().findViewById(R.id.RadioButton04)).toggle();
            } else if (filter.getFilter().equals("fil_com")) {
                ((RadioButton) getView().findViewById(R.id.RadioButton05)).toggle();
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Variant "I" takes the first list at game stage 2 and the second otherwise; any other
        // variant uses the third list. filter must be non-null before onViewCreated, whose listener and
        // restore step dereference it.
        individual = ((Session) getActivity().getApplication()).getVariant().equals("I");
        if (individual) {
            filter = (((Session) getActivity().getApplication()).getGameStage() == 2) ? ((Session) getActivity().getApplication()).getFirstList() : ((Session) getActivity().getApplication()).getSecondList();
        } else {
            filter = ((Session) getActivity().getApplication()).getThirdList();
        }
        // getArguments() must be non-null here; a missing "esp" key yields false.
        isSpanish = this.getArguments().getBoolean("esp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against container;
        // the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.tab1, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // prefs is already assigned because onViewCreated runs before onResume, so this refresh
        // picks up lengths changed while the fragment was paused.
        updateLabels();

    }

}
