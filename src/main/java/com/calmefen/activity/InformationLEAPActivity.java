/*
 * A static information screen that shows a fixed description of the LEAP lessons under a toolbar
 * with a back arrow.
 */
package com.calmefen.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calmefen.R;
import com.calmefen.databinding.ActivityInformationLeapBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.rest.CancellableCallback;

public class InformationLEAPActivity extends BaseActivity {
    ActivityInformationLeapBinding binder;
    private CancellableCallback callback;
    /**
     * The body text comes from this constant rather than a string resource. Each letter gets its
     * own paragraph, separated by blank lines.
     */
    String leapInfoString = "Welcome to LEAP Transition to Practice Audio Content from Clinical Education " +
            "experts. These LEAP lessons are designed to provide clinical application pearls to " +
            "support students’ transition to practice.\n\n" +
            "L = Learning the topic and the why behind the topic\n\n" +
            "E = Evidence is what does the research say about this topic (references)\n\n" +
            "A = Academic is how this topic applies to students in clinical " +
            "learning experiences. The ‘Need to know’ aspects\n\n" +
            "P = Practice/Professional is how does it apply to practice to prepare students for" +
            " the transition to safe, quality practice.\n\n";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_information_leap);
        init();
    }

    private void init() {
        setUpToolbar();
        // The whole description is set at once. The view shows exactly this string, with its line
        // breaks.
        binder.tvInfo.setText(leapInfoString);
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        // The title comes from a string resource, while the body comes from leapInfoString.
        setTitle(R.string.leap_transition_to_practice);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        // The back arrow finishes the activity and returns to whichever screen opened it.
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The callback is cancelled only when one was set, before the base class tears the
        // activity down.
        if (callback != null) {
            callback.cancel();
        }
        super.onDestroy();
    }
}
