/*
 * Builds a fixed 86dp-tall, right-aligned row for tablets, picking one of three arrangements or a
 * hidden state in the constructor from the active and expanded flags. Unlike FaceTimePhone, the
 * sizes are literal dp values rather than getters. The bar is wrapped in an 11dp-wide vertical
 * base container, so it stacks inside a narrow column. Each build method starts with initLayout
 * and then sizes the frame or avatar from FaceTimeView before adding its own containers.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class FaceTimeTablet extends FaceTimeView {

    public FaceTimeTablet(Context context, boolean active, boolean expanded) {
        super(context, active, expanded);

        // Each visible mode prepares its views first: initViews for expanded and minimal, and
        // initCollapsedViews for collapsed. The inactive, collapsed case only sizes the row and
        // hides it, and the row keeps its space.
        if ( active && expanded ){
            this.initViews();
            this.buildExpandedLayout();
        } else if ( active && !expanded ){
            this.initCollapsedViews();
            this.buildCollapsedLayout();
        } else if ( !active && expanded ){
            this.initViews();
            this.buildMinimalLayout();
        } else {
            this.initLayout();
            this.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initLayout(){
        // Unlike the phone row, no background colour is set on the row itself.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            Dimens.dp(86.0F)
        );

        setLayoutParams( params );
        setOrientation( LinearLayout.HORIZONTAL );
        setGravity( Gravity.RIGHT );
    }

    @Override
    public void buildExpandedLayout(){
        this.initLayout();

        setPadding(
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F )
        );

        // The frame is sized as an 86dp square, matching the row height.
        frame.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( 86.0F ),
            Dimens.dp( 86.0F )
        ));

        LinearLayout base = new LinearLayout(context);

        base.setLayoutParams(new LinearLayout.LayoutParams(
            Dimens.dp( 11.0F ),
            Dimens.dp( 86.0F )
        ));

        base.setOrientation( LinearLayout.VERTICAL );
        base.setGravity( Gravity.TOP );
        base.setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );
        // The 1dp left padding narrows the bar, which fills base, to 10dp of the 11dp width.
        base.setPadding(Dimens.dp( 1.0F ),0,0,0);

        bar = new LinearLayout(context);

        bar.setLayoutParams( new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));

        bar.setOrientation( LinearLayout.VERTICAL );
        bar.setGravity( Gravity.BOTTOM );
        bar.setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );

        barFill = new FrameLayout(context);

        barFill.setLayoutParams( new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));

        barFill.setBackgroundColor( Color.rgb(0x5d, 0xbc, 0x9c) );

        bar.addView( barFill );

        base.addView( bar );
        addView( base );
    }

    @Override
    public void buildCollapsedLayout(){
        this.initLayout();

        LinearLayout base = new LinearLayout(context);

        base.setLayoutParams( new LinearLayout.LayoutParams(
            Dimens.dp( 11.0F ),
            LayoutParams.MATCH_PARENT
        ));

        base.setOrientation( LinearLayout.VERTICAL );
        base.setGravity( Gravity.TOP );

        // The avatar fills the column width at a fixed 22dp height, with all margins set to zero.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            Dimens.dp( 22.0F )
        );

        params.setMargins( 0, Dimens.dp( 0.0F ), 0, 0 );
        avatar.setLayoutParams( params );

        bar = new LinearLayout(context);
        bar.setLayoutParams( new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));

        bar.setBackgroundColor( Color.rgb(0xe7, 0xe7, 0xe7) );
        bar.setGravity( Gravity.BOTTOM );

        bar.setPadding(
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F ),
            Dimens.dp( 1.0F )
        );

        barFill = new FrameLayout(context);

        barFill.setLayoutParams( new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));

        barFill.setBackgroundColor( Color.rgb(0x5d, 0xbc, 0x9c) );

        bar.addView( barFill );

        // The avatar is added first so it sits at the top. The bar below it is measured with the
        // height already used, so it takes what remains, 64dp of the 86dp column, less its 1dp
        // padding around the fill.
        base.addView( avatar );
        base.addView( bar );
        addView( base );
    }

    @Override
    public void buildMinimalLayout(){
        this.initLayout();

        // Only the frame is sized and the row padded. Unlike the other modes, nothing is added to
        // the row here.
        frame.setLayoutParams( new FrameLayout.LayoutParams(
            Dimens.dp( 86.0F ),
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
