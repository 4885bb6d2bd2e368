/*
 * Holds one row of a scored review list. The adapter uses it both for individual reviews and for
 * the header that shows averages. The constructor looks up the score, title, place-and-date,
 * content and platform text views and six sub-score groups once. The setters then write values
 * into those views, and setting the overall score also recolours the score's background.
 */
package com.evtetec.android.feature.reviews.scoredreviews;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.reviews.R;
import com.evtetec.android.feature.reviews.model.ScoredReviewSubScore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoredReviewViewHolder extends RecyclerView.ViewHolder {
    private TextView contentView;
    private TextView titleView;
    private TextView placeDateView;
    /**
     * Six groups in display order, filled by index; each group's child 0 is used as the value text
     * and child 1 as the description text.
     */
    private List<ViewGroup> subScoreViewGroups;
    private TextView scoreView;
    private TextView platformView;

    public ScoredReviewViewHolder(@NonNull View itemView) {
        super(itemView);
        scoreView = itemView.findViewById(R.id.reviewScore);
        titleView = itemView.findViewById(R.id.reviewTitle);
        placeDateView = itemView.findViewById(R.id.reviewPlacedate);
        contentView = itemView.findViewById(R.id.reviewContent);
        platformView = itemView.findViewById(R.id.reviewPlatform);
        subScoreViewGroups = new ArrayList<>();
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore1));
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore2));
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore3));
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore4));
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore5));
        subScoreViewGroups.add((ViewGroup) itemView.findViewById(R.id.reviewSubScore6));
    }

    /**
     * Caps the score at 7, so every higher score gets the same colour.
     */
    private void setAverageOverallScoreColor(float averageOverallScore) {
        if (averageOverallScore > 7) {
            averageOverallScore = 7;
        }
        // The greenAndBlue value goes into the blue channel only, with green fixed at 0; for
        // example 3.5 gives blue 112 and red 225 - 112 = 113, and a score of 7 or more gives blue
        // 224 and red 1.
        float greenAndBlue = averageOverallScore*32.0f;
        float red = 225-greenAndBlue;
        int overallScoreColor = Color.rgb(Math.round(red), 0, Math.round(greenAndBlue));
        // mutate gives this view its own drawable state, so recolouring one row does not change
        // other views that share the same drawable; the cast requires the background to be a
        // GradientDrawable.
        GradientDrawable backgroundShape = (GradientDrawable)scoreView.getBackground().mutate();
        backgroundShape.setColor(overallScoreColor);
    }

    public void setAverageOverallScore(float averageOverallScore) {
        // Concatenating with an empty string uses Float.toString, so a score of 8 shows as 8.0.
        scoreView.setText(averageOverallScore + "");
        setAverageOverallScoreColor(averageOverallScore);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setDate(Date date) {
        // The pattern gives a two-digit day and month and a four-digit year, separated by hyphens.
        placeDateView.setText(DateFormat.format("dd-MM-yyyy", date));
    }

    public void setName(String name) {
        titleView.setText(name);
    }

    public void setReviewsPlatform(String platform) {
        // The platform name is appended straight after the resource text with no separator, so any
        // spacing must come from the resource string.
        platformView.setText(itemView.getContext()
                .getString(com.evtetec.android.core.appresources.R.string.reviewPlatformTitle) +
                platform);
    }

    /**
     * A null list hides all sub-score groups. At most six are shown, one per group.
     * Extra entries are dropped, and groups past the list length are hidden.
     */
    public void setSubScores(@Nullable List<ScoredReviewSubScore> subScores) {
        // Hiding every group first clears whatever a recycled row showed for its previous item.
        for (ViewGroup subScoreViewGroup : subScoreViewGroups) {
            subScoreViewGroup.setVisibility(View.GONE);
        }
        if (subScores == null) {
            return;
        }
        // For example, with four sub-scores, groups one to four become visible and groups five and
        // six stay hidden from the reset above.
        for (int i = 0; i < subScores.size() && i < subScoreViewGroups.size(); i++) {
            ViewGroup subScoreViewGroup = subScoreViewGroups.get(i);
            subScoreViewGroup.setVisibility(View.VISIBLE);
            ((TextView)subScoreViewGroup.getChildAt(0)).setText(subScores.get(i).value + "");
            ((TextView)subScoreViewGroup.getChildAt(1)).setText(subScores.get(i).description);
        }
    }

}
