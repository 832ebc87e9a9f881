/*
 * Item decoration that reserves space below every RecyclerView child and paints a divider there.
 * With VERTICAL it draws the theme's listDivider drawable from 12 dp on the left at the drawable's
 * own height. With HORIZONTAL it draws that drawable and, if a paint exists, a light-grey rect
 * over the same bounds. The offset is always at the bottom only, whatever the orientation.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 列表项分割线
 */
public class MyDividerItemChildDecoration extends RecyclerView.ItemDecoration {
    /**
     * The one theme attribute read in the constructor to get the divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable mDivider;
    public Paint mPaint;
    /**
     * 用于指定要绘制的分割线的方向（水平或垂直）的
     */
    public int mOrientation;
    /**
     * Height in pixels of the bottom offset and of the HORIZONTAL-mode divider. VERTICAL mode uses
     * the drawable's intrinsic height instead.
     */
    public int mDividerHeight = 2;

    /**
     * Delegates to the two-argument constructor for validation, then adds the height and the fill
     * paint. With the two-argument constructor alone, mPaint stays null and no filled rect is
     * drawn.
     */
    public MyDividerItemChildDecoration(Context context, int orientation, int dividerHeight) {
        this(context, orientation);
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#F2F3F5"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public MyDividerItemChildDecoration(Context context, int orientation) {
        // Only the LinearLayoutManager orientation constants are accepted. Any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        // The TypedArray is recycled right after the drawable is read, as the API requires.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces the whole offset rect, so each item gets only mDividerHeight pixels of space
        // below it, for example 2 px by default.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {// 判断方向
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts at the child's bottom plus its bottom margin, which is the gap reserved by
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }

        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // A fixed 12 dp inset that ignores the parent's padding. At density 3.0 this is 36 px.
        final int left = dp2px(12);
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            // The divider height comes from the drawable, not from mDividerHeight.
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


    public int dp2px(float dipValue) {
        // Uses the system display density rather than a context's, then rounds to the nearest
        // pixel.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
