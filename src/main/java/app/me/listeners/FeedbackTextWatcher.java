/*
 * Keeps a character counter under the feedback text up to date. On each change it writes the
 * current length over 200 into tvNum; the before and after hooks do nothing.
 */
package app.me.listeners;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.FeedbackActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class FeedbackTextWatcher implements TextWatcher{
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity){
        this.activity=activity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        TextView tvNum = (TextView) activity.findCachedView(R.id.tvNum);

        // The length is of the whole current text, not just the change: text of 37 characters
        // shows "37/200". This only displays the count and does not limit input.
        int length = charSequence.length();
        tvNum.setText(length + "/200");
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

}
