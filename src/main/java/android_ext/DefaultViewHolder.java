/*
 * Minimal RecyclerView holder that keeps the item view in a public field where binding code can
 * reach it.
 */
package android_ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    public DefaultViewHolder(View view) {
        super(view);
        mView = view;
    }
}
