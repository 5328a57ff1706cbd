// Stand-in for com.github.saran2020.dragrating.DragRatingView (DragRating library): a view that
// holds a rating; it draws nothing.
package com.github.saran2020.dragrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DragRatingView extends View {

    private float rating;

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
