/*
 * Offers four frequency options as a radio group and writes the chosen code into the FilterStore
 * that onCreate picks from the Session. onViewCreated styles the buttons with the host activity's
 * typeface and checks the second button as a default before listening. It then checks the button
 * for the stored code, so a revisit shows the earlier choice.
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

public class FrequencyFilterFragment extends Fragment {
    boolean individual;
    FilterStore filterSettings;

    @Override
     public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast requires the host to be Wizard1Activity, which supplies the typeface for all
        // four buttons.
        Wizard1Activity act = (Wizard1Activity) getActivity();
        RadioButton freq1=(RadioButton) getView().findViewById(R.id.RadioButton_T);
        freq1.setTypeface(act.getTypeface());

        RadioButton freq2=(RadioButton) getView().findViewById(R.id.RadioButton_A);
        freq2.setTypeface(act.getTypeface());

        RadioButton freq3=(RadioButton) getView().findViewById(R.id.RadioButton_M);
        freq3.setTypeface(act.getTypeface());

        RadioButton freq4=(RadioButton) getView().findViewById(R.id.RadioButton_B);
        freq4.setTypeface(act.getTypeface());

        // Checked before the listener is set, so the stored frequency is not overwritten before it is read back.
        freq2.toggle();
        RadioGroup rgFreq = (RadioGroup) getView().findViewById(R.id.RadioGroup02);
        // Maps each button id to its frequency code; any other id changes nothing.
        rgFreq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgFreq, int id) {
                switch (id) {
                    case R.id.RadioButton_T:
                        filterSettings.setFrequency("fil_todoF");
                        break;
                    case R.id.RadioButton_A:
                        filterSettings.setFrequency("fil_frecA");
                        break;
                    case R.id.RadioButton_M:
                        filterSettings.setFrequency("fil_frecM");
                        break;
                    case R.id.RadioButton_B:
                        filterSettings.setFrequency("fil_frecB");
                }
            }
        });
        //valores iniciales
        if (filterSettings.getFrequency()!=null){
            // Checking a matched button fires the listener, which stores the same code again.
            // "fil_frecA", null, or any other value matches no branch and leaves the second button
            // checked from the default above.
            if (filterSettings.getFrequency().equals("fil_todoF"))
                ((RadioButton) getView().findViewById(R.id.RadioButton_T)).toggle();
            else if (filterSettings.getFrequency().equals("fil_frecM"))
                ((RadioButton) getView().findViewById(R.id.RadioButton_M)).toggle();
            else if (filterSettings.getFrequency().equals("fil_frecB"))
                ((RadioButton) getView().findViewById(R.id.RadioButton_B)).toggle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // filter settings for the current session variant and stage
        individual= ((Session)getActivity().getApplication()).getVariant().equals("I");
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
        v = inflater.inflate(R.layout.tab2, null, false);
        return v;
    }
}
