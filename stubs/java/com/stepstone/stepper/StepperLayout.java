// Stand-in for the stepstone stepper library's StepperLayout class, written for this project.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Shows one step at a time: a title, the step's fragment, and Back / Next buttons. Next reads
 * "Complete" on the last step and Back is hidden on the first.
 */
public class StepperLayout extends LinearLayout {

    private TextView titleView;
    private FrameLayout container;
    private Button backButton;
    private Button nextButton;
    private AbstractFragmentStepAdapter adapter;
    private Step currentStep;
    private int currentPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        backButton = new Button(context);
        backButton.setText("Back");
        nextButton = new Button(context);
        nextButton.setText("Next");
        buttons.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(v -> onBack());
        nextButton.setOnClickListener(v -> onNext());
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    private void showPage(int position) {
        currentPosition = position;
        currentStep = adapter.createStep(position);
        adapter.getFragmentManager().beginTransaction()
                .replace(container.getId(), (Fragment) currentStep)
                .commitNow();
        currentStep.onSelected();

        titleView.setText(adapter.getViewModel(position).getTitle());
        backButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        nextButton.setText(isLastPage() ? "Complete" : "Next");
    }

    private boolean isLastPage() {
        return currentPosition == adapter.getCount() - 1;
    }

    private void onNext() {
        if (currentStep == null) {
            return;
        }
        VerificationError error = currentStep.verifyStep();
        if (error != null) {
            currentStep.onError(error);
            return;
        }
        // In this stub, a step that is not a BlockingStep does nothing on the last page; the
        // stepstone library instead reports completion to the layout's StepperListener.
        if (currentStep instanceof BlockingStep) {
            if (isLastPage()) {
                ((BlockingStep) currentStep).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                ((BlockingStep) currentStep).onNextClicked(new OnNextClickedCallback());
            }
        } else if (!isLastPage()) {
            showPage(currentPosition + 1);
        }
    }

    private void onBack() {
        if (currentStep == null) {
            return;
        }
        if (currentStep instanceof BlockingStep) {
            ((BlockingStep) currentStep).onBackClicked(new OnBackClickedCallback());
        } else if (currentPosition > 0) {
            showPage(currentPosition - 1);
        }
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (currentPosition < adapter.getCount() - 1) {
                showPage(currentPosition + 1);
            }
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentPosition > 0) {
                showPage(currentPosition - 1);
            }
        }
    }

    /**
     * This class is empty in the stub, so a BlockingStep cannot finish the stepper through it; the
     * library's class has complete(), which notifies the StepperListener.
     */
    public class OnCompleteClickedCallback {
    }
}
