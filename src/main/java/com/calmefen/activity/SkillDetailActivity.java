/*
 * Lets the user pick a participation role and add a note for the skills chosen on the previous
 * screen, then hands the result back by broadcast. On creation it binds the layout, starts
 * fetching roles from the server, reads the skill IDs, category, first skill name and "###"-joined
 * skill labels from the intent extras, and lists those labels in a RecyclerView. Roles arrive in
 * the request callback and become radio buttons; a tap on one stores it in
 * selectedParticipationRole, which the save button requires. Saving packs the fields into a
 * SkillDynamicModel, shows a toast, and 300 ms later broadcasts it under the "SkillData" action
 * and closes.
 */
package com.calmefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.databinding.ActivitySkillDetailBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.ParticipationRoleModel;
import com.calmefen.model.SkillDynamicModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SkillDetailActivity extends BaseActivity {

    ActivitySkillDetailBinding binder;
    /**
     * Filled from intent extras in init; a key absent from the extras leaves its field null.
     * mSkillName holds display labels joined by "###", for example "- A###- B".
     */
    String mName,mSkillID,mCatId,mSkillName;
    /**
     * Roles returned by the server, appended on a successful response and rendered as radio
     * buttons in the same order.
     */
    private List<ParticipationRoleModel.RoleDetail> mList = new ArrayList<>();
    /**
     * Set only by a radio button tap and null until then, which makes the save button show a
     * warning instead of saving.
     */
    private ParticipationRoleModel.RoleDetail selectedParticipationRole;
    /**
     * Handle to the role request so onDestroy can cancel it.
     */
    private CancellableCallback getParticipationRole;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();
    }

    @Override
    protected void bindUI() {
        binder = DataBindingUtil.setContentView(SkillDetailActivity.this, R.layout.activity_skill_detail);
        init();
    }

    private void init() {
        // The role request does not use the extras read below, so it can start before them.
        getParticipationRole();

        // getExtras() is dereferenced without a check, so this screen expects to be started with
        // an extras bundle.
        if (getIntent().getExtras().containsKey("Name")) {
            mName = getIntent().getExtras().getString("Name");
        }
        if (getIntent().getExtras().containsKey("SKillId")) {
            mSkillID = getIntent().getExtras().getString("SKillId");
        }
        if (getIntent().getExtras().containsKey("CatID")) {
            mCatId = getIntent().getExtras().getString("CatID");
        }
        if (getIntent().getExtras().containsKey("SkillName")) {
            mSkillName = getIntent().getExtras().getString("SkillName");
        }
        setUpToolbar();

        binder.txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked first because the role ID and short name copied below come from the
                // selected role.
                if(selectedParticipationRole == null){
                    showToast(getString(R.string.participation_role_warning));
                    return;
                }
                SkillDynamicModel model = new SkillDynamicModel();

                model.iCategoryID = mCatId;
                model.iSkillID = mSkillID;
                // The note is trimmed, so whitespace-only input is sent as an empty string.
                model.tRoleNote = binder.editNote.getText().toString().trim();
                // Takes mName, the single "Name" extra, not the "###" label list.
                model.mSkillName=mName;
                model.iRoleID=selectedParticipationRole.iRoleID;
                model.iRoleNameShort=selectedParticipationRole.vShortName;

                showToast(getString(R.string.skill_add_successful));


                // A Handler built with no looper argument uses the current thread's looper;
                // onClick runs on the main thread.
                Handler handler = new Handler();

                Runnable delayrun = new Runnable() {
                    @Override
                    public void run() {
                        // SkillListActivity listens for the "SkillData" action and finishes when
                        // it arrives, so this one broadcast closes both screens.
                        sendBroadcast(new Intent("SkillData").putExtra("SkillModel", model));
                        finish();
                    }
                };
                // The broadcast and finish run 300 ms after the success toast is shown.
                handler.postDelayed(delayrun, 300);
            }
        });

        // An empty label string hides the selected-skills section; otherwise splitting on "###"
        // gives one row per skill, e.g. "- A###- B" becomes ["- A", "- B"].
        if(mSkillName.length() == 0) {
            binder.llSelectedSkill.setVisibility(View.GONE);
        }else {
            binder.llSelectedSkill.setVisibility(View.VISIBLE);
            String[] skills = mSkillName.split("###");
            binder.rvSelectedSkills.setAdapter(new SelectedSkillAdapter(skills));
        }
    }

    /**
     * Results are used only when the HTTP call succeeds and the body's success field is "1";
     * failures are ignored, leaving the radio group empty.
     */
    private void getParticipationRole() {
        Call<ParticipationRoleModel> call = ApiClient.getInstance().getApiInterface().getParticipationRoles();
        getParticipationRole = BaseNetworkCall.Call(mContext, "user/participation_roles", call, new NetworkResponseLister() {
            @Override
            public void onSuccess(String from, Response response) {
                if (response.isSuccessful()) {
                    ParticipationRoleModel login = (ParticipationRoleModel) response.body();
                    if (login.success.equals("1")) {
                        mList.addAll(login.data);
                        addRadioButtonsToRadioGroup(mList);
                    }
                }
            }

            @Override
            public void onFailure(String from, Throwable t) {

            }
        }, true);
    }

    /**
     * Each role gets its own inflated row, and the radio button id is set to the list index, so
     * ids run 0 to size-1. The initial checked state comes from detail.isChecked, while
     * selectedParticipationRole changes only on a tap.
     */
    private void addRadioButtonsToRadioGroup(List<ParticipationRoleModel.RoleDetail> list) {
        for(int i = 0 ; i < list.size(); i++) {
            ParticipationRoleModel.RoleDetail detail = list.get(i);
            // Inflated with no parent; the row is attached to the group by addView below.
            View v = LayoutInflater.from(SkillDetailActivity.this).inflate(R.layout.row_participation_role_list, null);

            RadioButton radioButton = (RadioButton)v.findViewById(R.id.rd_role);
            radioButton.setId(i);
            radioButton.setText(detail.vRoleName);
            radioButton.setChecked(detail.isChecked);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // detail is a fresh local per iteration, so each listener records its own
                    // role.
                    selectedParticipationRole = detail;
                }
            });

            binder.participationRadioGroup.addView(v);
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(binder.baseToolBar.toolbar);
        setTitle(R.string.label_skill_details);
        binder.baseToolBar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binder.baseToolBar.toolbar.setNavigationContentDescription(R.string.go_back);
        binder.baseToolBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The role request is cancelled before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (getParticipationRole != null)
            getParticipationRole.cancel();
        super.onDestroy();
    }

    /**
     * Read-only adapter over the split skill labels: one TextView row per array element, and the
     * item count equals the array length.
     */
    class SelectedSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        String[] skillArray;
        SelectedSkillAdapter(String[] skillArray) {
            this.skillArray = skillArray;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SkillDetailActivity.this).inflate(R.layout.row_selected_skill, parent, false);
            return new RVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RVH vHolder = (RVH)holder;
            vHolder.bind(skillArray[position]);
        }

        @Override
        public int getItemCount() {
            return skillArray.length;
        }
        class RVH extends RecyclerView.ViewHolder {
            private TextView textView;
            RVH(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.txtDetail);
            }

            void bind(String data) {
                textView.setText(data);
            }
        }
    }
}
