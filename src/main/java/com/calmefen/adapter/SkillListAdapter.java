/*
 * Binds one row per skill of a session and handles the rating work that starts from a row. Each
 * row shows the skill and short role, a note icon only when a role note exists, and either a
 * rating prompt or the stored rating, tags and comment, chosen by ratingStatus. Tapping the prompt
 * stores that row's position in mPos and opens a six-box code dialog. When the joined boxes equal
 * mICode, the dialog starts RatingActivity with the session, instructor, row and skill ids. A
 * second dialog flow (rating type choice, a 1–5 number row, and a confirmation) passes its state
 * through adapter fields: ratingType, numberSelected, txt1–txt5, editRateComments and
 * alertDialogRating.
 */
package com.calmefen.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.R;
import com.calmefen.activity.RatingActivity;
import com.calmefen.databinding.RowSkillListBinding;
import com.calmefen.model.SessionListModel;
import com.calmefen.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class SkillListAdapter extends RecyclerView.Adapter<SkillListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, assigning the reference
     * without copying it.
     */
    private List<SessionListModel.SkillDetail> mList = new ArrayList<>();
    /**
     * 0 until a rating kind is picked in the rating dialog, then 1 for detail rating or 2 for
     * number rating; the submit handler branches on it.
     */
    int ratingType = 0;
    /**
     * Kept as a field rather than a local so that openConfirmationDialogForRating can dismiss the
     * rating dialog along with its own.
     */
    AlertDialog alertDialogRating;
    /**
     * Set on every rating submit to the checked radio button's index within its group. It is -1
     * when nothing is checked, because the id lookup then finds no child.
     */
    int radioSelected = 0;
    /**
     * 1 to 5 after a number box is tapped in the rating dialog; 0 means none picked, which the
     * submit handler refuses in number mode.
     */
    int numberSelected = 0;
    /**
     * The number boxes of the most recently opened rating dialog; onNumberClick reads them, so
     * they must be assigned before any of them can be clicked.
     */
    TextView txt1, txt2, txt3, txt4, txt5;
    /**
     * Comment box of the current rating dialog; it is shown in both rating modes.
     */
    EditText editRateComments;
    /**
     * The code that the verification dialog's six boxes must spell exactly, case and all.
     */
    private String mICode;
    /**
     * Adapter position of the row whose rating prompt was tapped last; the verification submit
     * handler reads it later to pick that row's iID and iSkillID.
     */
    int mPos;
    String mInstructorID;
    String mSessionID;

    /**
     * The context is used to build dialogs, load strings and start activities, and it is cast to
     * Activity for error messages, so it must be an Activity.
     */
    public SkillListAdapter(Context mContext, List<SessionListModel.SkillDetail> mList, String mICode, String mInstructorID, String mSessionID) {
        this.mList = mList;
        this.mContext = mContext;
        this.mICode = mICode;
        this.mInstructorID = mInstructorID;
        this.mSessionID = mSessionID;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSkillListBinding binder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        binder = DataBindingUtil.inflate(layoutInflater, R.layout.row_skill_list, parent, false);
        return new MyViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // At bind time the holder's adapter position matches the position argument, so either
        // would index the same model.
        final SessionListModel.SkillDetail model = mList.get(holder.getAdapterPosition());
        holder.binder.txtSkillName.setText(model.vSkillName);
        holder.binder.txtShortRole.setText(model.vShortName);

        // TextUtils.isEmpty treats null and "" alike, so a missing note also hides the icon.
        if (TextUtils.isEmpty(model.tRoleNote))
            holder.binder.ivNoteIcon.setVisibility(View.GONE);
        else
            holder.binder.ivNoteIcon.setVisibility(View.VISIBLE);

        // The listener captures this bind's model, so a tap shows the note of the row that is
        // currently bound.
        holder.binder.ivNoteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotes(model.tRoleNote);
            }
        });


        // The exact, case-sensitive value "No" marks an unrated skill, and any other value is
        // shown as rated. ratingStatus must not be null here.
        if (model.ratingStatus.equals("No")) {
            holder.binder.txtGivenRating.setVisibility(View.VISIBLE);
            holder.binder.txtApproved.setVisibility(View.GONE);
            holder.binder.txtRateNumber.setVisibility(View.GONE);
            holder.binder.txtNote.setVisibility(View.GONE);
            holder.binder.txtTags.setVisibility(View.GONE);

        } else {
            holder.binder.txtRateNumber.setVisibility(View.VISIBLE);
            holder.binder.txtNote.setVisibility(View.VISIBLE);
            holder.binder.txtGivenRating.setVisibility(View.GONE);
            holder.binder.txtApproved.setVisibility(View.VISIBLE);
            holder.binder.txtTags.setVisibility(View.VISIBLE);
            // Prefixes the localized tags label to the raw tags text, giving the label followed by
            // the tags value, for example "A, B".
            holder.binder.txtTags.setText(String.format("%s%s", mContext.getString(R.string.tags_colon), model.tTags));
            holder.binder.txtRateNumber.setText(model.givenRating);
            // Extracts the number between the first "(" and the first ")". For example, with "Good
            // (4)", "(" sits at index 5 and ")" at 7, so substring(6, 7) gives "4". A value
            // without "(" is shown as it is.
            if (model.givenRating.contains("(")) {
                String num = model.givenRating;
                int startIndex = num.indexOf("(");
                int end = num.indexOf(")");
                String newNumber = num.substring(startIndex + 1, end);
                holder.binder.txtRateNumber.setText(newNumber);
            } else
                holder.binder.txtRateNumber.setText(model.givenRating);
            holder.binder.txtNote.setText(model.tComment);
        }

        // The position is read at tap time rather than captured at bind time, so it stays right
        // after rows shift. It is stored before the dialog opens because the submit handler reads
        // it later.
        holder.binder.txtGivenRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPos = holder.getAdapterPosition();
                openVerificationDialog();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the generated binding so that onBindViewHolder reaches row views through typed fields
     * instead of lookups.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {

        RowSkillListBinding binder;

        public MyViewHolder(RowSkillListBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

    }

    /**
     * Shows the note text in an information dialog. The text is set after show(), which works
     * because the views come from promptsView, inflated here, rather than from the dialog's
     * window.
     */
    private void openNotes(String notes) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_information, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(promptsView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        TextView txtInstruction = (TextView) promptsView.findViewById(R.id.txtInstruction);
        txtInstruction.setText(notes);

        // In this layout the submit button only closes the note dialog.
        TextView txtSubmit = (TextView) promptsView.findViewById(R.id.txt_Submit);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Builds a six-box entry dialog in which focus moves forward as each box gets a character and
     * back on deletion. The submit button joins the boxes and compares the result with mICode.
     */
    private void openVerificationDialog() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_code_verification, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(promptsView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        final EditText edit1, edit2, edit3, edit4, edit5, edit6;
        edit1 = (EditText) promptsView.findViewById(R.id.edit1);
        edit2 = (EditText) promptsView.findViewById(R.id.edit2);
        edit3 = (EditText) promptsView.findViewById(R.id.edit3);
        edit4 = (EditText) promptsView.findViewById(R.id.edit4);
        edit5 = (EditText) promptsView.findViewById(R.id.edit5);
        edit6 = (EditText) promptsView.findViewById(R.id.edit6);


        // Pressing delete in an empty box moves focus to the previous box
        View.OnKeyListener backListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on key-down moves focus once per press. Otherwise the matching
                // key-up would move it a second box back.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        switch (view.getId()) {
                            case R.id.edit2:
                                if (edit2.getText().toString().equalsIgnoreCase("")) {
                                    edit1.requestFocus();
                                }
                                ;
                                break;
                            case R.id.edit3:
                                if (edit3.getText().toString().equalsIgnoreCase("")) {
                                    edit2.requestFocus();
                                }
                                break;
                            case R.id.edit4:
                                if (edit4.getText().toString().equalsIgnoreCase("")) {
                                    edit3.requestFocus();
                                }
                                break;
                            case R.id.edit5:
                                if (edit5.getText().toString().equalsIgnoreCase("")) {
                                    edit4.requestFocus();
                                }
                                break;
                            case R.id.edit6:
                                if (edit6.getText().toString().equalsIgnoreCase("")) {
                                    edit5.requestFocus();
                                }
                                break;
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still applies the
                // delete itself.
                return false;
            }
        };
        // edit1 gets no back listener because no box comes before it.
        edit2.setOnKeyListener(backListener);
        edit3.setOnKeyListener(backListener);
        edit4.setOnKeyListener(backListener);
        edit5.setOnKeyListener(backListener);
        edit6.setOnKeyListener(backListener);

        TextView txtSubmit = (TextView) promptsView.findViewById(R.id.txt_Submit);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the trimmed boxes in order; for example, boxes 1 to 6 holding
                // "1","2","3","4","5","6" give "123456". An empty box adds nothing, so a partly
                // filled dialog yields a shorter string that cannot equal a six-character code.
                String code = edit1.getText().toString().trim() + edit2.getText().toString().trim() +
                        edit3.getText().toString().trim() + edit4.getText().toString().trim() +
                        edit5.getText().toString().trim() + edit6.getText().toString().trim();


                // mICode must not be null. Only an exact match closes the dialog and moves on, and
                // a mismatch leaves the dialog open for another try.
                if (mICode.equals(code)) {
                    alertDialog.dismiss();
                    // mPos must still index mList here, because it supplies the row's iID and
                    // iSkillID; eHow "BYCODE" is passed as a fixed marker value.
                    mContext.startActivity(new Intent(mContext, RatingActivity.class)
                            .putExtra("eHow", "BYCODE").putExtra("iSessionID", mSessionID).putExtra("iInstructorID", mInstructorID).putExtra("iID", mList.get(mPos).iID).putExtra("iSkillID", mList.get(mPos).iSkillID));


                } else {
                    // The cast needs mContext to be an Activity.
                    Utils.showMessage(mContext.getString(R.string.code_not_matched), (Activity) mContext);

                }

            }
        });


        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the box holds one character, focus jumps to the next box, so a six-digit
                // code can be typed without tapping each box.
                if (s.length() == 1) {
                    edit2.requestFocus();
                }
            }
        });
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change. It is 0 for a pure
                // deletion, such as clearing edit2's single digit (before 1, count 0), so focus
                // steps back to edit1.
                if (count == 0) {
                    edit1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    edit3.requestFocus();
                }
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    edit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    edit4.requestFocus();
                }
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    edit3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    edit5.requestFocus();
                }
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    edit4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    edit6.requestFocus();
                }
            }
        });
        // edit6 is the last box, so typing into it moves focus nowhere; stepping back from it is
        // handled by the key listener.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                }
            }
        });

    }

    /**
     * Opens the rating dialog with everything except the type chooser and demo image hidden.
     * Choosing a type reveals the matching inputs and the submit button, so ratingType is 1 or 2
     * by the time submit can be pressed.
     */
    private void openRatingDialog() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_ratings, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(promptsView);
        // Assigned to the field, replacing any earlier rating dialog reference, so the
        // confirmation step dismisses this instance.
        alertDialogRating = alertDialogBuilder.create();
        alertDialogRating.show();

        final TextView txtChooseRateType = (TextView) promptsView.findViewById(R.id.txtChooseRateType);
        TextView txtDetailRating = (TextView) promptsView.findViewById(R.id.txtDetailRating);
        TextView txtNumberRating = (TextView) promptsView.findViewById(R.id.txtNumberRating);
        LinearLayout lnNumberRating = (LinearLayout) promptsView.findViewById(R.id.lnNumberRating);
        lnNumberRating.setVisibility(View.GONE);
        LinearLayout lnRatingOption = (LinearLayout) promptsView.findViewById(R.id.lnRatingOption);
        lnRatingOption.setVisibility(View.GONE);
        final RadioGroup radioGroup = (RadioGroup) promptsView.findViewById(R.id.radioGroup);
        radioGroup.setVisibility(View.GONE);
        editRateComments = (EditText) promptsView.findViewById(R.id.editComments);
        editRateComments.setVisibility(View.GONE);
        final TextView txt_Submit = (TextView) promptsView.findViewById(R.id.txt_Submit);
        txt_Submit.setVisibility(View.GONE);
        final ImageView ivDemoImage = (ImageView) promptsView.findViewById(R.id.ivDemoImage);
        // Each number box is stored in a field and shares onNumberClick, which tells them apart by
        // view id.
        txt1 = (TextView) promptsView.findViewById(R.id.txt1);
        txt1.setOnClickListener(onNumberClick);
        txt2 = (TextView) promptsView.findViewById(R.id.txt2);
        txt2.setOnClickListener(onNumberClick);
        txt3 = (TextView) promptsView.findViewById(R.id.txt3);
        txt3.setOnClickListener(onNumberClick);
        txt4 = (TextView) promptsView.findViewById(R.id.txt4);
        txt4.setOnClickListener(onNumberClick);
        txt5 = (TextView) promptsView.findViewById(R.id.txt5);
        txt5.setOnClickListener(onNumberClick);


        txt_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio index is recorded on every submit, whichever rating type is active.
                radioSelected = radioGroup.indexOfChild(promptsView.findViewById(radioGroup.getCheckedRadioButtonId()));

                // Detail rating goes straight to confirmation. Number rating needs a picked number
                // first, and with none picked (0) it shows a message instead.
                if (ratingType == 1)
                    openConfirmationDialogForRating();
                else if (numberSelected == 0)
                    Utils.showMessage(mContext.getString(R.string.please_select_number), (Activity) mContext);
                else
                    openConfirmationDialogForRating();
            }
        });

        // Tapping the chooser only reveals the two type options; picking one hides them again.
        txtChooseRateType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lnRatingOption.setVisibility(View.VISIBLE);
            }
        });

        // Switches to detail mode: shows the radio group and comments, hides the number row and
        // demo image, and sets ratingType to 1.
        txtDetailRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtChooseRateType.setText(mContext.getString(R.string.detail_rating));
                radioGroup.setVisibility(View.VISIBLE);
                lnNumberRating.setVisibility(View.GONE);
                editRateComments.setVisibility(View.VISIBLE);
                txt_Submit.setVisibility(View.VISIBLE);
                lnRatingOption.setVisibility(View.GONE);
                ivDemoImage.setVisibility(View.GONE);
                ratingType = 1;
            }
        });


        // Switches to number mode: shows the 1–5 row and comments, hides the radio group and demo
        // image, and sets ratingType to 2.
        txtNumberRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtChooseRateType.setText(mContext.getString(R.string.number_rating));
                lnNumberRating.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                editRateComments.setVisibility(View.VISIBLE);
                txt_Submit.setVisibility(View.VISIBLE);
                lnRatingOption.setVisibility(View.GONE);
                ivDemoImage.setVisibility(View.GONE);
                ratingType = 2;
            }
        });
    }

    /**
     * Clears all five boxes first, then selects the tapped one, so at most one box shows as
     * selected. For example, tapping txt3 leaves only txt3 selected and numberSelected at 3.
     */
    View.OnClickListener onNumberClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            txt1.setSelected(false);
            txt2.setSelected(false);
            txt3.setSelected(false);
            txt4.setSelected(false);
            txt5.setSelected(false);
            switch (view.getId()) {
                case R.id.txt1:
                    txt1.setSelected(true);
                    numberSelected = 1;
                    break;
                case R.id.txt2:
                    txt2.setSelected(true);
                    numberSelected = 2;
                    break;
                case R.id.txt3:
                    txt3.setSelected(true);
                    numberSelected = 3;
                    break;
                case R.id.txt4:
                    txt4.setSelected(true);
                    numberSelected = 4;
                    break;
                case R.id.txt5:
                    txt5.setSelected(true);
                    numberSelected = 5;
                    break;

            }
        }
    };

    /**
     * Asks the user to confirm the rating in an information dialog. Its button closes both this
     * dialog and the rating dialog, so alertDialogRating must already be set.
     */
    private void openConfirmationDialogForRating() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View promptsView = inflater.inflate(R.layout.dialog_information, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setView(promptsView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        TextView txtInstruction = (TextView) promptsView.findViewById(R.id.txtInstruction);
        txtInstruction.setText(mContext.getString(R.string.are_you_sure_to_submit_rating));

        TextView txtSubmit = (TextView) promptsView.findViewById(R.id.txt_Submit);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                alertDialogRating.dismiss();
            }
        });

    }


}
