/*
 * Lets the user pick one of four age options and choose whether age is shown, writing each choice
 * straight into a shared FilterStore. onCreate picks which store to use from the application
 * Session, and the fragment lifecycle runs it before onViewCreated, so the listeners find
 * filterSettings already set. onViewCreated applies the host activity's typeface, checks a default
 * button, attaches the listeners, and then checks the button that matches the stored age, so the
 * tab reopens showing the earlier choice.
 */
package app.babyname.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvivan.mybabyname.R;
import com.evvivan.mybabyname.Session;
import com.evvivan.mybabyname.Wizard1Activity;

import filters.FilterStore;

public class AgeFilterFragment extends Fragment {
    /**
     * Chosen once in onCreate; every listener below writes into this store directly.
     */
    FilterStore filterSettings;
    boolean individual;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast requires the host to be Wizard1Activity, which supplies the typeface used for
        // every control on this tab.
        Wizard1Activity act = (Wizard1Activity) getActivity();
        //andamos actualizando conforme vamos pasando los checkbox

        RadioButton edad1=(RadioButton) getView().findViewById(R.id.RadioButtonEdad1);
        edad1.setTypeface(act.getTypeface());

        RadioButton edad2=(RadioButton) getView().findViewById(R.id.RadioButtonEdad2);
        edad2.setTypeface(act.getTypeface());

        RadioButton edad3=(RadioButton) getView().findViewById(R.id.RadioButtonEdad3);
        edad3.setTypeface(act.getTypeface());

        RadioButton edad4=(RadioButton) getView().findViewById(R.id.RadioButtonEdad4);
        edad4.setTypeface(act.getTypeface());

        CheckBox showAge=(CheckBox) getView().findViewById(R.id.CheckBoxMostrarEdad);
        showAge.setTypeface(act.getTypeface());

        TextView est1=(TextView) getView().findViewById(R.id.txtine);
        est1.setTypeface(act.getTypeface());

        // Checked before the listener is set, so the stored age is not overwritten before it is read back.
        edad1.toggle();
        RadioGroup rgAge = (RadioGroup) getView().findViewById(R.id.RadioGroupEdad);
        // Each of the four button ids maps to one stored age code; any other id leaves the store
        // unchanged.
        rgAge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgAge, int id) {
                switch (id) {
                    case R.id.RadioButtonEdad1:
                        filterSettings.setAge("fil_edadT");
                        break;
                    case R.id.RadioButtonEdad2:
                        filterSettings.setAge("fil_edadJ");
                        break;
                    case R.id.RadioButtonEdad3:
                        filterSettings.setAge("fil_edadM");
                        break;
                    case R.id.RadioButtonEdad4:
                        filterSettings.setAge("fil_edadA");
                        break;
                    default:
                        break;
                }
            }
        });
        // This is a click listener, not a checked-change one, so the setChecked call at the end
        // restores the box without writing back to the store.
        showAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterSettings.setShowAge(showAge.isChecked());
            }
        });
        //valores iniciales
        // With no stored age, the first button stays checked.
        if (filterSettings.getAge()!=null){
            // Checking a restored button fires the group listener above, which stores the same
            // code again. A stored "fil_edadT", or any value that matches no branch, leaves the
            // first button checked.
            if (filterSettings.getAge().equals("fil_edadJ"))
                ((RadioButton) getView().findViewById(R.id.RadioButtonEdad2)).toggle();
            else if (filterSettings.getAge().contains("fil_edadM"))
                ((RadioButton) getView().findViewById(R.id.RadioButtonEdad3)).toggle();
            else if (filterSettings.getAge().contains("fil_edadA"))
                ((RadioButton) getView().findViewById(R.id.RadioButtonEdad4)).toggle();
        }
        showAge.setChecked(filterSettings.isShowAge());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // filter settings for the current session variant and stage
        individual= ((Session)getActivity().getApplication()).getVariant().equals("I");
        // Variant "I" at game stage 2 uses the first list, "I" at any other stage uses the second,
        // and every other variant uses the third.
        if (individual)
            if (((Session)getActivity().getApplication()).getGameStage()==2)
                filterSettings= ((Session)getActivity().getApplication()).getFirstList();
            else
                filterSettings=((Session)getActivity().getApplication()).getSecondList();
        else filterSettings= ((Session)getActivity().getApplication()).getThirdList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // With no parent passed, the layout's top-level layout parameters are not applied; the
        // fragment manager attaches the returned view.
        v = inflater.inflate(R.layout.tab3, null, false);
        return v;
    }
}
