/*
 * Builds the filter panel: onCreateView inflates a button row over a content area, and
 * onViewCreated adds each tab to that area in one transaction, hands it this fragment's own
 * arguments, leaves only the first visible and wires its button to showTab. Index 2 and its button
 * are skipped when the esp argument is false.
 */
package com.evvivan.mybabyname.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvivan.mybabyname.R;

import app.babyname.ui.AgeFilterFragment;
import app.babyname.ui.CountryFilterFragment;
import app.babyname.ui.FilterTabFragment;
import app.babyname.ui.FrequencyFilterFragment;
import app.babyname.ui.OrderFilterFragment;

/**
 * Wizard1Activity's filter tabs, one button each above the tab shown. The age tab is only for
 * Spanish. Every tab is added once and then only shown or hidden, so its choices stay.
 */
public class OptionsFragment extends Fragment {
    /**
     * buttons and tabs are parallel arrays, buttons[i] switching to tabs[i], so both must keep the
     * same order and length; index 2 is the one the esp check removes.
     */
    private final int[] buttons = {R.id.tab_longitud, R.id.tab_frecuencia, R.id.tab_edad, R.id.tab_paises, R.id.tab_orden};
    private final Fragment[] tabs = {new FilterTabFragment(), new FrequencyFilterFragment(), new AgeFilterFragment(), new CountryFilterFragment(), new OrderFilterFragment()};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.opciones, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments, or this call throws; a missing esp key
        // reads as false.
        boolean spanish = getArguments().getBoolean("esp");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == 2 && !spanish) {
                view.findViewById(buttons[i]).setVisibility(View.GONE);
                continue;
            }
            final Fragment tab = tabs[i];
            // Every tab shares the same bundle, so a tab reads the same keys as this fragment.
            tab.setArguments(getArguments());
            transaction.add(R.id.contenidoOpciones, tab);
            if (i > 0) transaction.hide(tab);
            view.findViewById(buttons[i]).setOnClickListener(v -> showTab(tab));
        }
        transaction.commit();
    }

    private void showTab(Fragment tab) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every child rather than tracking the visible one keeps this correct whichever tab
        // was showing.
        for (Fragment added : getChildFragmentManager().getFragments()) transaction.hide(added);
        transaction.show(tab).commit();
    }
}
