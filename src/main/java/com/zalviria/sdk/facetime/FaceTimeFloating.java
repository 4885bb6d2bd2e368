/*
 * A compact variant of FaceTimePhone that keeps the parent's constructor dispatch and build steps
 * but uses smaller sizes. Java dispatches virtually from the superclass constructor, so the
 * getters and initLayout overridden here already take effect while FaceTimePhone's constructor
 * builds the layout.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FaceTimeFloating extends FaceTimePhone {

    public FaceTimeFloating ( Context context, boolean active, boolean expanded ) {
        super(context, active, expanded);
    }

    @Override
    public void initLayout(){
        LinearLayout.LayoutParams params;

        // The width is the frame alone (27dp) only when showBar is false and showFrame is true.
        // Every other combination reserves the 31dp expanded width.
        if ( !this.showBar && this.showFrame ){
            params = new LinearLayout.LayoutParams(
                Dimens.dp( this.getFrameWidth() ),
                Dimens.dp( this.getLayoutHeight() )
            );
        } else {
            params = new LinearLayout.LayoutParams(
                Dimens.dp( this.getExpandedWidth() ),
                Dimens.dp( this.getLayoutHeight() )
            );
        }

        setLayoutParams( params );
        setOrientation( LinearLayout.HORIZONTAL );
        setGravity( Gravity.START );

        setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );
    }

    @Override
    public int getFrameWidth(){
        return 27;
    }

    @Override
    public int getBarWidth(){
        return 4;
    }

    /**
     * 31 equals the frame width 27 plus the bar width 4, so the frame and bar fit side by side.
     */
    public int getExpandedWidth(){
        return 31;
    }

    @Override
    public int getLayoutHeight(){
        return 27;
    }

    @Override
    public void buildExpandedLayout(){
        super.buildExpandedLayout();
    }

    @Override
    public void buildCollapsedLayout(){
        super.buildCollapsedLayout();
    }

    @Override
    public void buildMinimalLayout(){
        super.buildMinimalLayout();
    }

}
