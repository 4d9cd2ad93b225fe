/*
 * Lists the skills of one hospital entry, received as the serialized "Model" extra, and lets the
 * user select unrated skills and send them to RatingActivity. Checkbox clicks from
 * ActivityInfoAdapter call back into checkForAnySelection, which shows or hides the rate-all
 * button, and into checkForAllSelected, which syncs the select-all box. The select-all box in turn
 * rewrites every item's isSelected through checkAllSkillsSelected. The selection lives only in the
 * isSelected flags of the SkillDetails objects in mList. A "FinishActivity" broadcast closes the
 * screen; its receiver is registered in init and unregistered in onDestroy.
 */
package com.calmefen.instructor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmefen.R;
import com.calmefen.activity.RatingActivity;
import com.calmefen.databinding.ActivityStudentActivitiesBinding;
import com.calmefen.instructor.adapter.ActivityInfoAdapter;
import com.calmefen.interfaces.ItemClickListner;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.utility.Pref;

import java.util.ArrayList;
import java.util.List;

public class StudentActivitiesActivity extends BaseActivity {

    ActivityStudentActivitiesBinding binder;
    ActivityInfoAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    BroadcastReceiver receiver;
    /**
     * Filled once from the hospital model's skillList. Its items carry the selection flags that
     * the checks below read and write.
     */
    private final List<InstructorActivityLogDetailModel.SkillDetails> mList = new ArrayList<>();
    InstructorActivityLogDetailModel.HospitalDetails model;

    /**
     * Passes the hospital entry as a serializable extra under the key that init reads back.
     */
    public static void newInstance(Context context, InstructorActivityLogDetailModel.HospitalDetails item) {
        context.startActivity(new Intent(context, StudentActivitiesActivity.class).putExtra("Model", item));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder =
                DataBindingUtil.setContentView(this,
                        R.layout.activity_student_activities);
        init();
    }

    private void init() {
        // Without a "Model" extra, model stays null, the list stays empty and "No data found." is
        // shown.
        if (getIntent().getExtras().containsKey("Model")) {
            model = (InstructorActivityLogDetailModel.HospitalDetails) getIntent().getSerializableExtra("Model");
            mList.addAll(model.skillList);
        }
        setToolBar();
        // A stored USER_TYPE of 1 hides txtSign; the default of 0 keeps it visible.
        if (Pref.getPreference(mContext, "USER_TYPE", 0) == 1)
            binder.txtSign.setVisibility(View.GONE);
        mLayoutManager = new LinearLayoutManager(this);
        binder.list.setLayoutManager(mLayoutManager);
        adapter = new ActivityInfoAdapter(this, mList);
        adapter.setItemClickListner(new ItemClickListner<InstructorActivityLogDetailModel.SkillDetails>() {
            @Override
            public void onItemClick(View v, int position, InstructorActivityLogDetailModel.SkillDetails item) {
                // A row tap opens ActivityDetails with the whole hospital model plus the row
                // position. A checkbox tap refreshes the rate-all button and the select-all box
                // from the current flags.
                if (v.getId() == R.id.lnMain) {
                    startActivity(new Intent(mContext, ActivityDetails.class).putExtra("Model", model).putExtra("Pos", position));
                } else if (v.getId() == R.id.chkSelectSkill) {
                    checkForAnySelection();
                    checkForAllSelected();
                }
            }
        });

        binder.list.setAdapter(adapter);
        binder.txtMsg.setText(mList.size() == 0 ? "No data found." : "");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, new IntentFilter("FinishActivity"));

        binder.ivSelectAll.setVisibility(View.VISIBLE);
        binder.ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAllSkillsSelected();
            }
        });

        binder.txtRateAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selected items keep mList order, so the two joined strings below line up index
                // by index. For example, iIDs "4,7" pairs with iSkillIDs "12,30".
                ArrayList<InstructorActivityLogDetailModel.SkillDetails> selectedItems = getAllSelectedActivity();
                String iIDs = getAll_iIDs(selectedItems);
                String iSkillIDs = getAll_iSkillID(selectedItems);

                startActivity(new Intent(StudentActivitiesActivity.this, RatingActivity.class)
                        .putExtra("eHow", "BYOWNLOGIN")
                        .putExtra("iSessionID", model.iSessionID)
                        .putExtra("iInstructorID", model.iInstructorID)
                        .putExtra("iID", iIDs)
                        .putExtra("iSkillID", iSkillIDs)
                );
            }
        });

    }

    /**
     * Walks the list and stops at the first unrated ("No") skill that is not selected; rated
     * skills leave isChecked as it was. Example: flags [No selected, Yes, No unselected] give
     * true, true, false, so the box is unchecked. An empty list, or one with no unrated skills,
     * leaves the box checked.
     */
    private void checkForAllSelected() {
        boolean isChecked = true;
        for (int i = 0; i < mList.size(); i++) {
            InstructorActivityLogDetailModel.SkillDetails item = mList.get(i);

            // only skills that are not rated yet can be selected
            if(item.ratingStatus.equalsIgnoreCase("No")){
                isChecked = item.isSelected;
            }

            if (!isChecked) {
                break;
            }
        }

        binder.ivSelectAll.setChecked(isChecked);
    }

    /**
     * Joins the iID values with commas and then drops the trailing comma. Ids 5 and 9 give "5,9",
     * and an empty selection gives an empty string.
     */
    private String getAll_iIDs(ArrayList<InstructorActivityLogDetailModel.SkillDetails> selectedItems) {
        StringBuilder iIDs = new StringBuilder();

        for (int i = 0; i < selectedItems.size(); i++) {
            iIDs.append(selectedItems.get(i).iID);
            iIDs.append(",");
        }

        if (iIDs.length() > 0) {
            iIDs.deleteCharAt(iIDs.length() - 1);
        }

        return iIDs.toString();
    }

    /**
     * Uses the same joining as getAll_iIDs, applied to iSkillID.
     */
    private String getAll_iSkillID(ArrayList<InstructorActivityLogDetailModel.SkillDetails> selectedItems) {
        StringBuilder iIDs = new StringBuilder();

        for (int i = 0; i < selectedItems.size(); i++) {
            iIDs.append(selectedItems.get(i).iSkillID);
            iIDs.append(",");
        }

        if (iIDs.length() > 0) {
            iIDs.deleteCharAt(iIDs.length() - 1);
        }

        return iIDs.toString();
    }

    private ArrayList<InstructorActivityLogDetailModel.SkillDetails> getAllSelectedActivity() {
        ArrayList<InstructorActivityLogDetailModel.SkillDetails> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            InstructorActivityLogDetailModel.SkillDetails item = mList.get(i);
            if (item.isSelected) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Applies the select-all box's current state. When it is checked, only skills with
     * ratingStatus "No" become selected and rated ones are cleared; when it is unchecked, all are
     * cleared. The adapter is then redrawn and the rate-all button updated.
     */
    private void checkAllSkillsSelected() {
        boolean isChecked = binder.ivSelectAll.isChecked();

        for (int i = 0; i < mList.size(); i++) {
            InstructorActivityLogDetailModel.SkillDetails item = mList.get(i);
            item.isSelected = isChecked && item.ratingStatus.equalsIgnoreCase("No");
        }
        adapter.notifyDataSetChanged();
        checkForAnySelection();
    }

    /**
     * Shows the rate-all button when at least one item is selected, stopping at the first one
     * found; otherwise hides it.
     */
    private void checkForAnySelection() {
        boolean isAnySelected = false;
        int i;
        for (i = 0; i < mList.size(); i++) {
            InstructorActivityLogDetailModel.SkillDetails item = mList.get(i);
            if (item.isSelected) {
                isAnySelected = true;
                break;
            }
        }
        if (isAnySelected) {
            binder.txtRateAll.setVisibility(View.VISIBLE);
        } else {
            binder.txtRateAll.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiver);
    }

    public void setToolBar() {
        binder.baseToolbar.toolbar.setTitle(getResources().getString(R.string.activities));
        binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
