/*
 * Lists performance report entries under sticky headers, implementing the library's
 * StickyHeaderAdapter next to the normal RecyclerView adapter. Each row shows the instructor, the
 * skill, and a rating reduced to the number in parentheses when there is one, and tapping the card
 * opens PerformanceReportDetailActivity with the entry under the "Model" extra. Rows flagged
 * isHeader each get their own header id and a header view showing that row's createdDate.
 */
package com.calmefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.calmefen.R;
import com.calmefen.activity.PerformanceReportDetailActivity;
import com.calmefen.model.PerformanceReportModel;

import java.util.ArrayList;
import java.util.List;

public class StickyReportAdapter extends RecyclerView.Adapter<StickyReportAdapter.ViewHolder> implements StickyHeaderAdapter<StickyReportAdapter.HeaderHolder> {
    /**
     * Created once from the constructor's context and reused for both row and header views.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private List<PerformanceReportModel.PerformanceListDetails> mList = new ArrayList<>();

    /**
     * The list is held by reference, so the caller's later changes to it show only after the
     * adapter is notified.
     */
    public StickyReportAdapter(Context context, List<PerformanceReportModel.PerformanceListDetails> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        mContext = context;
    }


    @Override
    public StickyReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_performace_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StickyReportAdapter.ViewHolder holder, final int position) {

        // Reads the current adapter position, which equals position at bind time.
        final PerformanceReportModel.PerformanceListDetails details = mList.get(holder.getAdapterPosition());
        holder.instructorName.setText(details.vInstructor);
        holder.skillName.setText(details.vSkillName);

        // Same extraction as the skill rows: for "Good (4)", indexes 5 and 7 give substring(6, 7),
        // which is "4". A value with no "(" is shown unchanged.
        if (details.givenRating.contains("(")) {
            String num = details.givenRating;
            int startIndex = num.indexOf("(");
            int end = num.indexOf(")");
            String newNumber = num.substring(startIndex + 1, end);
            holder.Rating.setText(newNumber);
        } else
            holder.Rating.setText(details.givenRating);

        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole entry object as the "Model" extra for the detail screen.
                mContext.startActivity(new Intent(mContext, PerformanceReportDetailActivity.class).putExtra("Model", details));

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getHeaderId(int position) {
        // A header row returns its own position as a header id, so every header row gets a
        // distinct id. All other rows share -1.
        if (mList.get(position).isHeader)
            return position;
        else
            return -1;
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.row_performace_report_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // Header ids are positions, so this reads the date of the header row itself.
        holder.header.setText(mList.get(position).createdDate);
    }


    /**
     * Wraps the header layout and caches its date TextView.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.header = (TextView) itemView.findViewById(R.id.txtDate);
        }
    }


    /**
     * Caches the row's three text views and its card once per view, so binding needs no further
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView instructorName;
        public TextView skillName;
        public TextView Rating;
        public CardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            instructorName = (TextView) itemView.findViewById(R.id.txtInstructorName);
            skillName = (TextView) itemView.findViewById(R.id.txtSkillName);
            Rating = (TextView) itemView.findViewById(R.id.txtRating);
            mCardView = (CardView) itemView.findViewById(R.id.card_view);
        }
    }
}
