/*
 * Offers three sort-order options as a radio group and stores the chosen code in the FilterStore
 * that onCreate selects from the Session. onViewCreated applies the host activity's typeface,
 * checks the OrdenPop button as the default before listening, and then checks the button for any
 * stored order, so the tab reopens with the earlier choice.
 */
package app.babyname.ui;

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

public class OrderFilterFragment extends Fragment {
    FilterStore filterSettings;
    boolean individual;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast requires the host to be Wizard1Activity, which supplies the typeface for the
        // three buttons.
        Wizard1Activity act=(Wizard1Activity) getActivity();

        RadioButton orden1=(RadioButton) getView().findViewById(R.id.OrdenAlf);
        orden1.setTypeface(act.getTypeface());

        RadioButton orden2=(RadioButton) getView().findViewById(R.id.OrdenPop);
        orden2.setTypeface(act.getTypeface());

        RadioButton orden3=(RadioButton) getView().findViewById(R.id.OrdenTam);
        orden3.setTypeface(act.getTypeface());

        // Checked before the listener is set, so the stored order is not overwritten before it is read back.
        ((RadioButton) getView().findViewById(R.id.OrdenPop)).toggle();
        RadioGroup rgOrder = (RadioGroup) getView().findViewById(R.id.RadioOrden);
        // Each button id maps to one order code; other ids leave the store unchanged.
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgOrder, int id) {
                switch (id) {
                    case R.id.OrdenAlf:
                        filterSettings.setOrder("fil_ordenA");
                        break;
                    case R.id.OrdenPop:
                        filterSettings.setOrder("fil_ordenP");
                        break;
                    case R.id.OrdenTam:
                        filterSettings.setOrder("fil_ordenT");
                        break;
                    default:
                        // do nothing
                        break;
                }
            }
        });
        // Checking a restored button fires the listener, which writes the same code back.
        // "fil_ordenP", null, or an unmatched value keeps OrdenPop checked.
        if (filterSettings.getOrder()!=null){
            if (filterSettings.getOrder().equals("fil_ordenA"))
                ((RadioButton) getView().findViewById(R.id.OrdenAlf)).toggle();
            else if (filterSettings.getOrder().equals("fil_ordenT"))
                ((RadioButton) getView().findViewById(R.id.OrdenTam)).toggle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // filter settings for the current session variant and stage
        this.individual= ((Session)getActivity().getApplication()).getVariant().equals("I");
        // Variant "I" at stage 2 uses the first list, "I" at any other stage the second, and every
        // other variant the third.
        if (individual)
            if (((Session)getActivity().getApplication()).getGameStage()==2)
                filterSettings= ((Session)getActivity().getApplication()).getFirstList();
            else
                filterSettings=((Session)getActivity().getApplication()).getSecondList();
        else
            filterSettings= ((Session)getActivity().getApplication()).getThirdList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // With no parent passed, the layout's top-level layout parameters are not applied; the
        // fragment manager attaches the returned view.
        v = inflater.inflate(R.layout.tab5, null, false);
        return v;
    }
}
