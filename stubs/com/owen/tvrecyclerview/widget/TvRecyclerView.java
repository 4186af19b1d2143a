// Stand-in for TvRecyclerView (not served).
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {
    private OnItemListener mOnItemListener;

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        if (mOnItemListener != null) {
            child.setOnClickListener(v -> mOnItemListener.onItemClick(this, v, getChildAdapterPosition(v)));
            // onItemPreSelected is never called in this stub, unlike TvRecyclerView, which fires
            // it for the item losing focus.
            child.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mOnItemListener.onItemSelected(this, v, getChildAdapterPosition(v));
                }
            });
        }
    }

    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }
}
