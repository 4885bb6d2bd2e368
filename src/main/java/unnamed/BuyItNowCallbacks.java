/*
 * Callbacks reporting a buy-it-now toggle and clicks on its how-it-works and terms-of-use links.
 */
package unnamed;

public interface BuyItNowCallbacks {
    void onBuyItNowToggled(boolean isBuyItNowEnabled);

    void onHowItWorksClicked();

    void onTermsOfUseClicked();
}
