// Stand-in for the stepstone stepper library's Step interface, written for this project.
package com.stepstone.stepper;

import androidx.annotation.NonNull;

/** A page shown by StepperLayout. */
public interface Step {

    /** Returns null when the user may leave this page, or an error otherwise. */
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
