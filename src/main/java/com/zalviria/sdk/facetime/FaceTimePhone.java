/*
 * Builds a horizontal status row that shows one of three arrangements or stays hidden, chosen once
 * in the constructor from the active and expanded flags. Every build method first calls initLayout
 * to size the row. It then sizes the frame or avatar inherited from FaceTimeView and, in expanded
 * and collapsed modes, creates a grey bar holding a green fill. Sizes come from overridable
 * getters converted through Dimens.dp, which lets subclasses such as FaceTimeFloating reuse the
 * same steps with other numbers.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class FaceTimePhone extends FaceTimeView {

    public FaceTimePhone(Context context, boolean active, boolean expanded) {
        super(context, active, expanded);

        // Only the active, collapsed case calls initViews before building. When neither flag is
        // set, the row is laid out but made INVISIBLE, so it still takes up its 36dp height.
        if ( active && expanded ){
            this.buildExpandedLayout();
        } else if ( active && !expanded ){
            this.initViews();
            this.buildCollapsedLayout();
        } else if ( !active && expanded ){
            this.buildMinimalLayout();
        } else {
            this.initLayout();
            this.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initLayout(){
        // The row takes the full parent width with a fixed height. Subclasses change that height
        // through getLayoutHeight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            Dimens.dp( this.getLayoutHeight() )
        );

        setLayoutParams( params );
        setOrientation( LinearLayout.HORIZONTAL );
        setGravity( Gravity.LEFT );
        setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );
    }

    public int getFrameWidth(){
        return 36;
    }

    public int getBarWidth(){
        return 6;
    }

    public int getLayoutHeight(){
        return 36;
    }

    @Override
    public void buildExpandedLayout(){
        this.initLayout();

        frame.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( this.getFrameWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        bar = new LinearLayout(context);

        bar.setLayoutParams( new LinearLayout.LayoutParams(
            Dimens.dp( this.getBarWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        bar.setOrientation( LinearLayout.HORIZONTAL );
        bar.setGravity( Gravity.BOTTOM );

        bar.setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );
        bar.setPadding(Dimens.dp( 1.0F ),0,0,0);

        barFill = new FrameLayout(context);

        barFill.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( this.getBarWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        barFill.setBackgroundColor( Color.rgb(0x5d, 0xbc, 0x9c) );

        bar.addView( barFill );

        addView( bar );
    }

    @Override
    public void buildCollapsedLayout(){
        this.initLayout();

        avatar.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( this.getFrameWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        bar = new LinearLayout(context);

        bar.setLayoutParams( new LinearLayout.LayoutParams(
            Dimens.dp( this.getBarWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        // Unlike the expanded bar, this one is vertical with bottom gravity. Its 1dp padding on
        // every side frames the fill all round.
        bar.setOrientation( LinearLayout.VERTICAL );
        bar.setGravity( Gravity.BOTTOM );

        bar.setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );

        barFill = new FrameLayout(context);

        barFill.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( this.getBarWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        barFill.setBackgroundColor( Color.rgb(0x5d, 0xbc, 0x9c) );
        bar.setPadding(
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F )
        );

        bar.addView( barFill );

        // They are added in this order so the avatar sits to the left of the bar in the horizontal
        // row.
        addView( avatar );
        addView( bar );
    }

    @Override
    public void buildMinimalLayout(){
        this.initLayout();

        // Only the frame is sized and the row padded by 1dp on each side. No bar or fill is
        // created in this mode.
        frame.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( this.getFrameWidth() ),
            LayoutParams.MATCH_PARENT
        ));

        setPadding(
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F )
        );
    }

}
