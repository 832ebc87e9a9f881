/*
 * Draws the headers in three passes. getItemOffsets leaves mTitleHeight of space above each row
 * that startsSection accepts, and onDraw paints a bar and tag into that space beneath the rows.
 * onDrawOver then paints the first visible row's tag over the rows, at the top padding. All three
 * read the same mDatas, so a new list must be passed to setData before the view redraws. One Paint
 * and one Rect are reused by every drawTitle call.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import suspension.SuspensionInterface;

/**
 * Section headers of an indexed list (cities, brands, technicians): the first row of each
 * suspension tag gets a header bar with the tag above it, and the tag of the first visible row
 * stays pinned at the top of the list. The data must be the list the adapter shows, in its order.
 */
public class IndexBarAdapter extends RecyclerView.ItemDecoration {
    /**
     * When this is null, no header is drawn and getItemOffsets reserves no space.
     */
    private List<? extends SuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * These sizes are fixed at construction from the screen density; for example, density 2 gives
     * a 60-pixel header and a 32-pixel text inset.
     */
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public IndexBarAdapter(Context context, List<? extends SuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setTextSize(14 * density);
    }

    public IndexBarAdapter setData(List<? extends SuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    /** Same as setData. */
    public IndexBarAdapter a(List<? extends SuspensionInterface> datas) {
        return setData(datas);
    }

    private boolean startsSection(int position) {
        // getChildAdapterPosition returns -1 for a row not bound to the adapter, and this range
        // check turns that into no header.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        SuspensionInterface item = mDatas.get(position);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // For tags "A", "A", "B" at positions 0 to 2, sections start at positions 0 and 2.
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar ends at the child's top minus its margin, so it fills the offset
                // reserved above that child.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // No header is pinned when the first visible row hides its suspension.
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        if (tag != null) {
            drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                    parent.getPaddingTop(), parent.getPaddingTop() + mTitleHeight, tag);
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        // Both colors are set on every call because one paint draws both the bar and the text.
        mPaint.setColor(Color.parseColor("#F2F3F5"));
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // This places the text near the vertical middle of the bar: with a 60-pixel bar and
        // 20-pixel text bounds, the baseline sits 20 pixels above the bar's bottom.
        c.drawText(tag, left + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
