/*
 * A stateless item click handler for BaseQuickAdapter lists, whose single shared INSTANCE can be
 * attached to any number of adapters.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

//点击条目不做处理
public final class EmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

   public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
