/*
 * Builds the tag views for a FlowLayout of search history entries. Each view is a TextView styled
 * in code, and sizes are converted from dp to pixels by the dp helper.
 */
package listeners;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchHistoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Search history tags: one rounded grey label per entry, showing its name, in list order (the tag
 * click listeners index the same list).
 */
public class HistoryTagAdapter extends TagAdapter<SearchHistoryBean.DataBean> {
    public final Context context;

    /**
     * The list goes to TagAdapter, which supplies the item count and the bean passed to getView.
     */
    public HistoryTagAdapter(Context context, List<SearchHistoryBean.DataBean> history) {
        super(history);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryBean.DataBean bean) {
        // A new TextView is built on every call rather than inflated, so all styling lives in this
        // method.
        TextView tag = new TextView(context);
        tag.setText(bean.getName());
        // The colours are ARGB values: opaque dark grey text here, and an opaque light grey fill
        // below.
        tag.setTextColor(0xFF333333);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // A single line keeps a long name on one row of the flow layout.
        tag.setSingleLine(true);
        tag.setPadding(dp(12), dp(6), dp(12), dp(6));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F2F2);
        background.setCornerRadius(dp(14));
        tag.setBackground(background);
        // The margins give the 5dp gap around each tag that spaces the tags apart in the flow.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(5), dp(5), dp(5), dp(5));
        tag.setLayoutParams(params);
        return tag;
    }

    /**
     * Multiplies by the screen density and rounds to whole pixels. At density 3.0, dp(12) gives 36
     * px; at 1.5, dp(5) is 7.5, which rounds to 8.
     */
    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
