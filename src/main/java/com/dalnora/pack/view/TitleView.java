package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalnora.pack.databinding.TitleViewBinding;

/**
 * The older title bar: the wx and red balance boxes of R.layout.title_view, inflated into this
 * view. TitleViewNew is the one that shows live balances.
 */
public class TitleView extends RelativeLayout {

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
