// Stand-in for the sticky header decoration library (ca.barrenechea.widget.recyclerview.decoration,
// not served by any registry): a RecyclerView decoration that puts each group's header above the
// group's first row and keeps the header of the group at the top of the list stuck there.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private static final long NO_HEADER_ID = -1L;

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Drops the header views made so far, so they are made and bound again from the adapter.
     */
    public void clearHeaderCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View first = null;
        int firstPosition = RecyclerView.NO_POSITION;
        int nextHeaderTop = Integer.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (first == null) {
                first = child;
                firstPosition = position;
            } else if (startsGroup(position)) {
                View header = getHeader(parent, position);
                int top = (int) child.getY() - header.getHeight();
                nextHeaderTop = Math.min(nextHeaderTop, top);
                draw(canvas, header, top);
            }
        }
        if (first == null) {
            return;
        }
        int start = groupStart(firstPosition);
        if (start >= 0) {
            View header = getHeader(parent, start);
            int top = parent.getPaddingTop();
            if (start == firstPosition) {
                top = Math.max(top, (int) first.getY() - header.getHeight());
            }
            draw(canvas, header, Math.min(top, nextHeaderTop - header.getHeight()));
        }
    }

    private void draw(Canvas canvas, View header, int top) {
        canvas.save();
        canvas.translate(0, top);
        header.draw(canvas);
        canvas.restore();
    }

    /**
     * A row starts a group when it has a header id and the row before it has another one.
     */
    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        return id != NO_HEADER_ID && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /**
     * The first row of the group this row is in: the rows after a header's row with no header id
     * of their own belong to it. -1 when no row up to this one has a header.
     */
    private int groupStart(int position) {
        int start = position;
        while (start >= 0 && adapter.getHeaderId(start) == NO_HEADER_ID) {
            start--;
        }
        while (start > 0 && adapter.getHeaderId(start - 1) == adapter.getHeaderId(start)) {
            start--;
        }
        return start;
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headerCache.put(id, holder);
        }
        View header = holder.itemView;
        if (header.isLayoutRequested() || header.getWidth() != parent.getWidth()) {
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(),
                    parent.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
            int heightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    0, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
