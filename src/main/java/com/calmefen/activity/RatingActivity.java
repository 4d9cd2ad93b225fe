/*
 * Collects a rating for a session's instructor and posts it to the server, either as a detail
 * choice from a radio group or as a number from one to five, with at least one tag attached. On
 * start it reads session identifiers from the launching intent, turning missing extras into empty
 * strings, and fetches the instructor's tags into mList. Tags are chosen in TagListActivity, which
 * gets mList and reports back through a "TagData" broadcast that rebuilds addedList, the selected
 * tags shown by the adapter. Submit validates the input and opens a confirmation dialog, and only
 * that dialog's button sends the request.
 */
package com.calmefen.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.calmefen.R;
import com.calmefen.adapter.AddTagAdapter;
import com.calmefen.databinding.ActivityRatingBinding;
import com.calmefen.main.BaseActivity;
import com.calmefen.model.RatingsModel;
import com.calmefen.model.TagModel;
import com.calmefen.rest.ApiClient;
import com.calmefen.rest.BaseNetworkCall;
import com.calmefen.rest.CancellableCallback;
import com.calmefen.rest.NetworkResponseLister;
import com.calmefen.utility.LogCat;
import com.calmefen.utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class RatingActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	ActivityRatingBinding binder;
	/**
	 * Handles to the two requests, kept so onDestroy can cancel them; each stays null until its
	 * call is started.
	 */
	private CancellableCallback getTags, webCallForRating;
	/**
	 * Every tag fetched for the instructor, each with an isSelected flag; replaced as a whole when
	 * TagListActivity broadcasts its edited list.
	 */
	private ArrayList<TagModel.TagDetail> mList = new ArrayList<>();
	/**
	 * The tags from mList whose isSelected flag is set, kept in mList order; it backs the adapter
	 * and supplies the tag ids sent on submit.
	 */
	private ArrayList<TagModel.TagDetail> addedList = new ArrayList<>();
	private AddTagAdapter adpater;
	String mInstructorID;
	String mSessionID;
	BroadcastReceiver receiver;
	/**
	 * Position of the checked child in radioGroupRatingType, set on submit: 0 is detail mode, and
	 * any other position is number mode.
	 */
	private int ratingType = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindUI();
	}

	@Override
	protected void bindUI() {
		binder = DataBindingUtil.setContentView(this, R.layout.activity_rating);
		init();
	}

	private void setUpToolbar() {
		setSupportActionBar(binder.baseToolbar.toolbar);
		setTitle(R.string.ratings);
		binder.baseToolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
		binder.baseToolbar.toolbar.setNavigationContentDescription(R.string.go_back);
		binder.baseToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	/**
	 * Values passed straight into the rating request; eHow also picks which broadcast is sent
	 * after a successful save.
	 */
	String eHow, iSkillID, iID;

	private void init() {
		setUpToolbar();
		if (getIntent().hasExtra("eHow")) {
			eHow = getIntent().getStringExtra("eHow");
		} else {
			eHow = "";
		}
		if (getIntent().hasExtra("iSessionID")) {
			mSessionID = getIntent().getStringExtra("iSessionID");
		} else {
			mSessionID = "";
		}
		if (getIntent().hasExtra("iInstructorID")) {
			mInstructorID = getIntent().getStringExtra("iInstructorID");
		} else {
			mInstructorID = "";
		}
		if (getIntent().hasExtra("iID")) {
			iID = getIntent().getStringExtra("iID");
		} else {
			iID = "";
		}
		if (getIntent().hasExtra("iSkillID")) {
			iSkillID = getIntent().getStringExtra("iSkillID");
		} else {
			iSkillID = "";
		}
		// getTags builds its request from mInstructorID, so it must run after the extras are read.
		getTags();
		binder.radioGroupRatingType.setOnCheckedChangeListener(this);

		// Starts in detail mode; INVISIBLE, unlike GONE, keeps the number row's space reserved.
		binder.radioGroup.setVisibility(View.VISIBLE);
		binder.lnNumberRating.setVisibility(View.INVISIBLE);
		binder.addTags.setOnClickListener(this);
		binder.txtSubmit.setOnClickListener(this);
		adpater = new AddTagAdapter(RatingActivity.this, addedList);
		binder.list.setAdapter(adpater);
		binder.txt1.setOnClickListener(this);
		binder.txt2.setOnClickListener(this);
		binder.txt3.setOnClickListener(this);
		binder.txt4.setOnClickListener(this);
		binder.txt5.setOnClickListener(this);
		// Handles "TagData" broadcasts. An intent with "list" replaces mList and rebuilds
		// addedList from the selected flags. An intent without it removes the addedList entry at
		// "pos" and clears the flag on the mList tag with the same id, compared ignoring case. The
		// receiver is registered as not exported and is unregistered in onDestroy.
		registerReceiver(receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if(intent.hasExtra("list")){
					mList = (ArrayList<TagModel.TagDetail>) intent.getSerializableExtra("list");
					addedList.clear();
					for (TagModel.TagDetail tagDetail : mList) {
						if(tagDetail.isSelected){
							addedList.add(tagDetail);
						}
					}
					adpater.notifyDataChanged();
				}else {
					// For example, pos 1 with three added tags removes the second one; -1 (extra
					// absent) or 3 fails the range check and nothing changes.
					int pos = intent.getIntExtra("pos", -1);
					if(pos >= 0 && pos < addedList.size()){
						// The removal happens only inside a match, so an added tag whose id is not
						// in mList stays in the list.
						for (int i = 0; i < mList.size(); i++) {
							if(mList.get(i).iTagID.equalsIgnoreCase(addedList.get(pos).iTagID)){
								mList.get(i).isSelected = false;
								addedList.remove(pos);
								adpater.notifyDataChanged();
								break;
							}
						}
					}
				}
			}
		}, new IntentFilter("TagData"), Context.RECEIVER_NOT_EXPORTED);
	}


	/**
	 * Only swaps which input is visible; the checked mode is read again from the group on submit.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

		switch (checkedId) {
			case R.id.rd_DetailRating:
				binder.radioGroup.setVisibility(View.VISIBLE);
				binder.lnNumberRating.setVisibility(View.INVISIBLE);
				break;
			case R.id.rd_NumberRating:
				binder.radioGroup.setVisibility(View.INVISIBLE);
				binder.lnNumberRating.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * One click handler for the five number cells, the add-tags button and submit.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Each number cell clears all five selections first, so only one cell appears
			// selected, then stores its value in numberSelected.
			case R.id.txt1:
				clearNumberRanking();
				numberSelected = 1;
				binder.txt1.setSelected(true);
				break;

			case R.id.txt2:
				clearNumberRanking();
				numberSelected = 2;
				binder.txt2.setSelected(true);
				break;

			case R.id.txt3:
				clearNumberRanking();
				numberSelected = 3;
				binder.txt3.setSelected(true);
				break;

			case R.id.txt4:
				clearNumberRanking();
				numberSelected = 4;
				binder.txt4.setSelected(true);
				break;

			case R.id.txt5:
				clearNumberRanking();
				numberSelected = 5;
				binder.txt5.setSelected(true);
				break;

			case R.id.addTags:
				// Sends the whole mList with its selection flags; the edited result comes back
				// through the "TagData" broadcast, not as an activity result.
				startActivity(new Intent(this, TagListActivity.class).putExtra("list", mList));
				break;

			case R.id.txt_Submit:
				// The tag check runs first, so without tags neither rating mode can proceed.
				if(addedList.size() == 0){
					Utils.showMessage(getString(R.string.please_select_at_least_one_tag), RatingActivity.this);
					return;
				}
				// Turns the checked button's id into its position in the group; position 0 is
				// treated as detail mode here and in webCallForRating.
				ratingType = binder.radioGroupRatingType.
						indexOfChild(binder.getRoot().findViewById(binder.radioGroupRatingType.
								getCheckedRadioButtonId()));

				// Detail mode needs no further check; number mode needs a tapped cell, because
				// numberSelected stays 0 until then.
				if (ratingType == 0) {
					openConfirmationDialogForRating();
				} else if (numberSelected == 0) {
					Utils.showMessage(getString(R.string.please_select_number), RatingActivity.this);
				} else {
					openConfirmationDialogForRating();
				}
				break;
		}
	}

	/**
	 * The chosen number, 1 to 5, or 0 while none has been tapped; switching modes does not reset
	 * it.
	 */
	private int numberSelected = 0;

	private void clearNumberRanking() {
		binder.txt1.setSelected(false);
		binder.txt2.setSelected(false);
		binder.txt3.setSelected(false);
		binder.txt4.setSelected(false);
		binder.txt5.setSelected(false);
	}

	/**
	 * Fetches the instructor's tags once and appends them to mList only when the body's success
	 * flag is "1"; otherwise mList stays empty and the tag picker has nothing to show.
	 */
	private void getTags() {
		Call<TagModel> tags = ApiClient.getInstance().getApiInterface().getTags(mInstructorID);
		getTags = BaseNetworkCall.Call(RatingActivity.this, "instructor/tags", tags, new NetworkResponseLister
				() {
			@Override
			public void onSuccess(String url, Response response) {
				if (response.isSuccessful()) {
					TagModel tagModel = (TagModel) response.body();
					if (tagModel.success.equals("1")) {
						mList.addAll(tagModel.data);
					}
				}
			}

			@Override
			public void onFailure(String url, Throwable e) {

			}
		}, true);
	}

	/**
	 * The unregister matches the register in init; each pending request is cancelled through its
	 * CancellableCallback handle.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		if (getTags != null) {
			getTags.cancel();
		}
		if (webCallForRating != null) {
			webCallForRating.cancel();
		}
	}

	/**
	 * Shows the dialog_information layout as a confirmation. The txt_Submit looked up in
	 * dialoglayout is the dialog's own button, separate from the activity's view with the same id;
	 * it dismisses the dialog and then sends the rating.
	 */
	private void openConfirmationDialogForRating() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialoglayout = inflater.inflate(R.layout.dialog_information, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
		builder.setView(dialoglayout);
		final AlertDialog alertDialog = builder.create();
		alertDialog.show();

		TextView txtInstruction = dialoglayout.findViewById(R.id.txtInstruction);
		txtInstruction.setText(getString(R.string.are_you_sure_to_submit_rating));
		TextView txtSubmit = dialoglayout.findViewById(R.id.txt_Submit);
		txtSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
				webCallForRating();
			}
		});

	}

	/**
	 * The rating kind and value sent to the server, filled in just before the request is built.
	 */
	String mType, mRateDetails;

	private void webCallForRating() {
		// Detail mode sends the checked radio button's text, except rd_NA, which sends the na
		// string resource; number mode sends the digit, so 3 becomes "3".
		if (ratingType == 0) {
			mType = "Detail";
			int selectedId = binder.radioGroup.getCheckedRadioButtonId();
			if (selectedId == R.id.rd_NA) {
				mRateDetails = getString(R.string.na);
			} else {
				RadioButton radioButton = (RadioButton) binder.getRoot().findViewById(selectedId);
				mRateDetails = radioButton.getText().toString();
			}
		} else {
			mType = "Number";
			mRateDetails = "" + numberSelected;
		}
		// Joins the added tag ids with commas and no spaces, in addedList order; ids 4, 9 and 12
		// give "4,9,12". The isEmpty check keeps a comma off the front of the first id.
		StringBuilder possibilityStr = new StringBuilder();
		for (TagModel.TagDetail td : addedList) {
			if (TextUtils.isEmpty(possibilityStr)) {
				possibilityStr.append(td.iTagID);
			} else {
				possibilityStr.append(",");
				possibilityStr.append(td.iTagID);
			}
		}

		LogCat.e("tags - " + possibilityStr);
		// Argument order is session, instructor, type, details, eHow, trimmed comment, skill id,
		// iID, then the joined tag ids.
		Call<RatingsModel> setRating =
				ApiClient.getInstance().getApiInterface().setRating(
						mSessionID, mInstructorID, mType, mRateDetails, eHow,
						binder.editComments.getText().toString().trim(), iSkillID, iID, possibilityStr.toString());

		// Logs the request body as JSON through Gson, for debugging.
		LogCat.e("request -- " + new Gson().toJson(setRating.request().body()));
		webCallForRating = BaseNetworkCall.Call(RatingActivity.this, "instructor/multiple_skill_rating",
				setRating, new NetworkResponseLister() {
					@Override
					public void onSuccess(String url, Response response) {
						// A body flag other than "1" shows the server's message and keeps the
						// screen open; a failed call shows the exception's message.
						if (response.isSuccessful()) {
							RatingsModel ratingsModel = (RatingsModel) response.body();
							if (ratingsModel.success.equals("1")) {
								// "BYCODE" flows broadcast "CloseScreen", and every other flow
								// broadcasts "FinishActivity". The screen closes once the rating is saved.
								if (eHow.equalsIgnoreCase("BYCODE")) {
									sendBroadcast(new Intent("CloseScreen"));
								} else {
									sendBroadcast(new Intent("FinishActivity"));
								}
								finish();
							} else {
								Utils.showMessage(ratingsModel.message, RatingActivity.this);
							}
						}

					}

					@Override
					public void onFailure(String url, Throwable e) {
						Utils.showMessage(e.getMessage(), RatingActivity.this);
					}
				}, true);
	}

}
