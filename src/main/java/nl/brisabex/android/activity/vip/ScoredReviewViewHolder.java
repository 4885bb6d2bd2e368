/*
 * RecyclerView holder for one scored review. The constructor looks up the score, title, date,
 * content and platform views and six sub-score rows once, and the setters fill them when the
 * holder is bound. The score setter writes the number and tints the score badge from red toward
 * blue as the score rises, up to a cap at 7.
 */
package nl.brisabex.android.activity.vip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.ScoredReviewSubScore;

public class ScoredReviewViewHolder extends RecyclerView.ViewHolder {

    private TextView scoreView;

    private TextView titleView;

    private TextView placeDateView;

    private TextView contentView;

    private TextView platformView;

    private List<ViewGroup> subScoreViewGroups;
    
    public ScoredReviewViewHolder(View reviewLayout) {
        super(reviewLayout);
        scoreView = (TextView) reviewLayout.findViewById(R.id.reviewScore);
        titleView = (TextView) reviewLayout.findViewById(R.id.reviewTitle);
        placeDateView = (TextView) reviewLayout.findViewById(R.id.reviewPlacedate);
        contentView = (TextView) reviewLayout.findViewById(R.id.reviewContent);
        platformView = (TextView) reviewLayout.findViewById(R.id.reviewPlatform);

        // The order of this list decides which row shows which sub-score in setSubScores, so row 1
        // takes the first sub-score.
        subScoreViewGroups = new ArrayList<>();
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore1));
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore2));
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore3));
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore4));
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore5));
        subScoreViewGroups.add((ViewGroup) reviewLayout.findViewById(R.id.reviewSubScore6));
    }

    /**
     * Changes the review score background color, depending on the review score
     *
     * @param averageOverallScore The review score
     */
    private void setAverageOverallScoreColor(float averageOverallScore) {

        // Scores above 7 are capped so blue stays within a colour channel: 7 * 32 = 224.
        averageOverallScore =  (averageOverallScore > 7) ? 7: averageOverallScore;

        // Blue grows and red shrinks with the score. For example, 5 gives round(160) = 160 blue
        // and round(225 - 160) = 65 red, while 0 gives pure red 225.
        float value = averageOverallScore * 32f;
        int blueValue = Math.round(value);
        int redValue = Math.round(225f - value);
        int greenValue = 0;

        int color = Color.rgb(redValue, greenValue, blueValue);
        // The score view's background must be a GradientDrawable, or this cast throws. It is
        // mutated first, so setColor changes only this view's badge.
        GradientDrawable background = (GradientDrawable) scoreView.getBackground().mutate();
        background.setColor(color);
    }

    public void setAverageOverallScore(float averageOverallScore) {
        // Shows the raw float, so 8 appears as 8.0. Only the colour uses the capped value.
        scoreView.setText("" + averageOverallScore);
        setAverageOverallScoreColor(averageOverallScore);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setDate(Date date) {
        // Shows a two-digit day and month and a four-digit year, separated by dashes.
        placeDateView.setText(DateFormat.format("dd-MM-yyyy", date));
    }

    public void setName(String name) {
        titleView.setText(name);
    }

    public void setReviewsPlatform(String platformName) {
        // Adds no separator between the localized title and the platform name, so any spacing
        // comes only from the string resource.
        platformView.setText(itemView.getContext().getString(R.string.reviewPlatformTitle) + platformName);
    }

    /**
     * Null hides all rows, rows past the list are hidden, and sub-scores past the sixth are
     * ignored. Child 0 of a row takes the value and child 1 the description.
     */
    public void setSubScores(List<ScoredReviewSubScore> subScores) {
        for (ViewGroup subScoreViewGroup : subScoreViewGroups) {
            subScoreViewGroup.setVisibility(View.GONE);
        }
        if (subScores == null) return;

        // Stops at the shorter of the two lists. With 8 sub-scores only the first 6 rows are
        // shown; with 2, only rows 1 and 2 are shown and the rest stay hidden.
        for (int i = 0; i < subScores.size() && i < subScoreViewGroups.size(); i++) {
            ViewGroup subScoreViewGroup = subScoreViewGroups.get(i);
            subScoreViewGroup.setVisibility(View.VISIBLE);
            ((TextView)subScoreViewGroup.getChildAt(0)).setText("" + subScores.get(i).value);
            ((TextView)subScoreViewGroup.getChildAt(1)).setText(subScores.get(i).description);
        }
    }

}
