// Stand-in for com.github.saran2020.dragrating.DragRatingView (DragRating library): the rating view
// of dialog_rateus; the app calls none of its members, so it only inflates; it draws nothing.
package com.github.saran2020.dragrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DragRatingView extends View {

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
