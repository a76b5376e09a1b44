/*
 * Stand-in for SuperTextView (com.allen.library, not served by any registry here): a text view
 * whose left text is its text. Only the members the app calls.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setLeftString(CharSequence text) {
        setText(text);
        return this;
    }
}
