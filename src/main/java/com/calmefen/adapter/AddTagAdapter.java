/*
 * Builds the chip views for a flow layout from a list of tags. Each chip shows the tag name and a
 * delete control that broadcasts the "TagData" action with the chip's position, so removal is left
 * to whatever receives the broadcast.
 */
package com.calmefen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calmefen.R;
import com.calmefen.model.TagModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AddTagAdapter extends TagAdapter<TagModel.TagDetail> {

    Activity mContext;
    private List<TagModel.TagDetail> mArrayList;

    public AddTagAdapter(Activity mActivity, List<TagModel.TagDetail> mArrayList) {
        super(mArrayList);
        this.mContext = mActivity;
        this.mArrayList = mArrayList;
    }

    @Override
    public View getView(FlowLayout parent, final int position, TagModel.TagDetail tagDetail) {
        // Uses the activity's inflater with attachToRoot false, because the flow layout adds the
        // returned view itself.
        final View view = mContext.getLayoutInflater().inflate(R.layout.item_fl_add_tag, parent, false);
        TextView txtTag = (TextView) view.findViewById(R.id.txtTag);
        TextView txtDelete = (TextView) view.findViewById(R.id.txtDelete);
        txtTag.setText(tagDetail.vTagName);
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one this view was built with, so it matches the list only
                // while the list has not changed since.
                mContext.sendBroadcast(new Intent("TagData").putExtra("pos", position));
            }
        });
        return view;
    }

}
