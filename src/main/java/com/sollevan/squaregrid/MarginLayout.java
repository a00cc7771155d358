package com.sollevan.squaregrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.sollevan.squaregrid.touch.TouchTarget;

@SuppressLint("DrawAllocation")
public class MarginLayout extends RelativeLayout implements TouchTarget{
	public MarginLayout(Context context) {
        super(context);
        
    }

    /**
     * On API 11 and above the offsets go to com.nineoldandroids.view.ViewHelper. Older versions shift the view with
     * margins instead, setting right and bottom to the negated values.
     */
    public void setMargins(int dx, int dy) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
        	com.nineoldandroids.view.ViewHelper.setX(this, dx);
            com.nineoldandroids.view.ViewHelper.setY(this, dy);        
        }
        else
        {
            // The cast requires the view to sit in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.leftMargin = dx;
            layoutParams.rightMargin = -dx;
            layoutParams.topMargin = dy;
            layoutParams.bottomMargin = -dy;
            this.setLayoutParams(layoutParams);
        }
        
    }
    
	public View getView() {
		return this;
	}
}
