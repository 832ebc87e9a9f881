/*
 * Shared stateless item click listener that ignores every tap, so one instance can serve any list
 * that needs a listener but no action.
 */
package app.installed.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class NoOpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // no-op
    }
    public static final NoOpItemClickListener instance = new NoOpItemClickListener();
}
