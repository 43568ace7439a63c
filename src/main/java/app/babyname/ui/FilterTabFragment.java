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

import data.FilterStore;

public class FilterTabFragment extends Fragment {
    FilterStore filter;
    private boolean isSpanish = false;
    SharedPreferences prefs;
    boolean langFlag;

    // Shows the configured short and long name lengths in the filter labels
    private void updateLabels() {
        // Lengths are stored as strings; "5" and "8" apply only when the keys are absent.
        final String shortLength = prefs.getString("nombre_corto", "5");
        final String longLength = prefs.getString("nombre_largo", "8");

        ((RadioButton) L().findViewById(R.id.RadioButton02)).setText(D().getString(R.string.fil_cor) +
                " " + D().getString(R.string.letrasC, shortLength));
        ((RadioButton) L().findViewById(R.id.RadioButton03)).setText(D().getString(R.string.fil_lar)
                + " " + D().getString(R.string.letrasL, longLength));

    }

    @Override
    public void C0(View view, Bundle savedInstanceState) {
        super.C0(view, savedInstanceState);
        Wizard1Activity wr = (Wizard1Activity) this.l();
        ((RadioButton) L().findViewById(R.id.RadioButton01)).setTypeface(wr.getTypeface());
        ((RadioButton) L().findViewById(R.id.RadioButton02)).setTypeface(wr.getTypeface());
        ((RadioButton) L().findViewById(R.id.RadioButton03)).setTypeface(wr.getTypeface());
        ((RadioButton) L().findViewById(R.id.RadioButton04)).setTypeface(wr.getTypeface());
        ((RadioButton) L().findViewById(R.id.RadioButton05)).setTypeface(wr.getTypeface());

        ((RadioGroup) L().findViewById(R.id.RadioGroup01)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // These keys must match the strings compared in C0's restore block; an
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
        // updateLabels reads prefs, so this assignment has to come before the call below; y0 also
        // relies on it already being set.
        prefs = l().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);

        updateLabels();


        // Without the "esp" argument, the fil_sim and fil_com choices are hidden and cannot be
        // picked.
        if (!isSpanish) {
            ((RadioButton) L().findViewById(R.id.RadioButton04)).setVisibility(View.GONE);
            ((RadioButton) L().findViewById(R.id.RadioButton05)).setVisibility(View.GONE);
        }

        ((RadioButton) L().findViewById(R.id.RadioButton01)).toggle();
        // A null or unmatched stored filter keeps RadioButton01 checked.
        if (filter.getFilter() != null) {
            if (filter.getFilter().equals("fil_cor")) {
                ((RadioButton) L().findViewById(R.id.RadioButton02)).toggle();
            } else if (filter.getFilter().equals("fil_lar")) {
                ((RadioButton) L().findViewById(R.id.RadioButton03)).toggle();
            } else if (filter.getFilter().equals("fil_sim")) {
                ((RadioButton) L().findViewById(R.id.RadioButton04)).toggle();
            } else if (filter.getFilter().equals("fil_com")) {
                ((RadioButton) L().findViewById(R.id.RadioButton05)).toggle();
            }
        }

    }


    @Override
    public void e0(Bundle savedInstanceState) {
        super.e0(savedInstanceState);

        // Variant "I" takes the first list at game stage 2 and the second otherwise; any other
        // variant uses the third list. filter must be non-null before C0, whose listener and
        // restore step dereference it.
        langFlag = ((Session) l().getApplication()).getVariant().equals("I") ? true : false;
        if (langFlag) {
            filter = (((Session) l().getApplication()).getGameStage() == 2) ? ((Session) l().getApplication()).getFirstList() : ((Session) l().getApplication()).getSecondList();
        } else {
            filter = ((Session) l().getApplication()).getThirdList();
        }
        isSpanish = this.q().getBoolean("esp");
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params of the root element in tab1 are ignored.
        return inflater.inflate(R.layout.tab1, null, false);
    }

    @Override
    public void y0() {
        super.y0();

        // Re-reads both lengths so the labels show any preference change made since the view was
        // set up.
        updateLabels();

    }

}
