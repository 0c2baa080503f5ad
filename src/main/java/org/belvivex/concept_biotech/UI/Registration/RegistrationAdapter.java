/*
 * Supplies the two-step registration flow to a stepstone stepper. Position 0 builds a
 * RegistrationOne fragment and position 1 builds a RegistrationTwo fragment, and each gets a
 * Bundle holding its own position. Every tab shows the same title string. The adapter also answers
 * the Step callbacks itself: it always lets the user move on and shows any verification error as a
 * toast.
 */
package org.belvivex.concept_biotech.UI.Registration;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import org.belvivex.concept_biotech.R;

public class RegistrationAdapter extends AbstractFragmentStepAdapter implements Step {


    /**
     * Bundle key under which createStep stores each fragment's position; nothing in the shown code
     * reads it back.
     */
    private static final String CURRENT_STEP_POSITION_KEY = "Key";

    public RegistrationAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /**
     * Builds a fresh fragment on each call, and any position outside 0..1 returns null, so
     * getCount must match the cases here.
     */
    @Override
    public Step createStep(int position) {

        switch (position) {
            case 0:
                final RegistrationOne step = new RegistrationOne();
                Bundle b = new Bundle();
                b.putInt(RegistrationAdapter.CURRENT_STEP_POSITION_KEY, position);
                step.setArguments(b);
                return step;
            case 1:
                final RegistrationTwo step2 = new RegistrationTwo();
                Bundle b2 = new Bundle();
                b2.putInt(RegistrationAdapter.CURRENT_STEP_POSITION_KEY, position);
                step2.setArguments(b2);
                return step2;
            default:
                return null;
        }


    }

    @Override
    public int getCount() {
        // Must equal the number of positions createStep handles; raising it without adding a case
        // hands the stepper null for the extra position.
        return 2;
    }

    /**
     * The position is ignored, so every step shares the title from R.string.tab_title.
     */
    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        //Sets the Step title for the Tabs, not necessary for other stepper types
        StepViewModel.Builder builder = new StepViewModel.Builder(context)
                .setTitle(R.string.tab_title);
        return builder.create();
    }

    /**
     * Always returns null, so this adapter never stops the stepper from moving on.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Concatenating with the empty string turns a null error message into the text "null"
        // instead of passing null to makeText.
        Toast.makeText(context, ""+error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }
}
