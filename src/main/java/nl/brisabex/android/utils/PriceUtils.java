package nl.brisabex.android.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;

import nl.brisabex.android.Constants;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.UpdateAdData;
import com.evtetec.android.core.datamodel.PriceType;
import nl.brisabex.android.datamodel.newapi.PriceModel;

public class PriceUtils {

  private static final NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Constants.LOCALE_DUTCH);
  private static final NumberFormat numberInstance = NumberFormat.getNumberInstance(Constants.LOCALE_DUTCH);

  private static final double CENTS_TO_EURO_MULTIPLIER = 0.01;
  public static final long EURO_TO_CENTS_MULTIPLIER = 100;

  /**
   * Get a price string determined by price type in cents
   *
   * @param context
   * The current application context.
   * @param price
   * Ad price in cents
   * @param priceType
   * Type of ad.
   * @return String to show the price.
   */
  public static String getPriceString(@NonNull final Context context, final long price,
    final PriceType priceType) {

    // A price of zero or less shows the label of the price type. FIXED at zero reads as free.
    // Types not listed give "". A null priceType throws a NullPointerException here.
    if (price <= 0) {
      switch (priceType) {
        case FIXED:
        case FREE:
          return context.getString(R.string.priceTypeFree);
        case EXCHANGE:
          return context.getString(R.string.priceTypeExchange);
        case NVT:
          return context.getString(R.string.priceTypeNotApplicable);
        case SEE_DESCRIPTION:
          return context.getString(R.string.priceTypeSeeDesciption);
        case MIN_BID:
        case FREE_BID:
        case FAST_BID:
          return context.getString(R.string.priceTypeBidding);
        case NOTK:
          return context.getString(R.string.priceTypeNOTK);
        case ON_REQUEST:
          return context.getString(R.string.priceTypeOnRequest);
        case RESERVED:
          return context.getString(R.string.priceTypeReserved);
        default:
          return "";
      }
    }

    return centsToEuroString(price);
  }

  /**
   * Format the price is cents in a string representation for in the Euro currency.
   *
   * @param priceInCents
   * The price in cents
   * @return string a string representation of the priceInCents in the euro currency
   */
  public static String centsToEuroString(long priceInCents) {
    // For example 1999 cents becomes 19.99, formatted with the currency format of
    // Constants.LOCALE_DUTCH.
    return toEuroString((Double) (priceInCents * CENTS_TO_EURO_MULTIPLIER));
  }

  /**
   * Get rounded price string to euros
   *
   * @param cents
   * to round
   * @return Int with euros
   */
  public static int centsRoundedToEuros(long cents) {
    Double priceInEuros = CENTS_TO_EURO_MULTIPLIER * cents;

    // Math.round rounds halves up: 150 gives 2, 149 gives 1.
    return (int) Math.round(priceInEuros);
  }

  /**
   * Get rounded price string to euros
   *
   * @param cents
   * to show
   * @return String with two decimals.
   */
  public static String centsToEuros(long cents) {
    // Uses the device's default locale, so the decimal separator may be a dot or a comma: 1234
    // gives "12.34" or "12,34".
    return String.format("%.2f", CENTS_TO_EURO_MULTIPLIER * cents);
  }

  /**
   * Get a string value for price and price currency in format '+ EUR x'
   *
   * @param cents
   * Price in cents as a long.
   * @return Decribes price as string with euro sign
   */
  public static String centsToPlusEuroString(long cents) {
    return String.format("+ %s", centsToEuroString(cents));
  }

  public static Integer eurosToCents(Integer euros) {
    if (euros == null) {
      return null;
    }
    // 12 euros gives 1200.
    return (int) (euros * EURO_TO_CENTS_MULTIPLIER);
  }

  /**
   * Converts the given String to the price in cents.
   *
   * @param price
   * Formatted like from R.string.dutchPriceFormat
   * @param defaultReturnPriceCents
   * Price to return in case price is unparsable
   * @return Price or the default price (null is possible)
   */
  public static Integer fromFormattedStringToCents(final String price, final Integer defaultReturnPriceCents) {
    Integer centsPrice = defaultReturnPriceCents;
    if (price != null) {
      try {
        // For example '55,77' is parsed to the number 55.77 (euros); the whole euros and the fractional part are
        // each multiplied by the EURO_TO_CENTS_MULTIPLIER and added up to get the overall cents
        String numberOnly = String.valueOf(numberInstance.parse(price));

        // Built from the string, so the digits stay exact. Fractions below a cent are truncated
        // toward zero: '1,999' gives 199, and '-1,5' gives -150.
        BigDecimal numberToConvert = new BigDecimal(numberOnly);
        BigDecimal multiplyer = new BigDecimal(EURO_TO_CENTS_MULTIPLIER);
        BigDecimal firstMultiplication = new BigDecimal(numberToConvert.intValue());
        BigDecimal result = new BigDecimal(numberToConvert.subtract(firstMultiplication).multiply(multiplyer).intValue());
        centsPrice = firstMultiplication.multiply(multiplyer).add(result).intValue();

      } catch (NumberFormatException | NullPointerException | ParseException nfe) {
        centsPrice = defaultReturnPriceCents;
      }
    }
    return centsPrice;
  }

  /**
   * Format the price is cents in a string representation for in the Euro currency.
   *
   * @param priceInEuros
   * The price in Euros
   * @return string a string representation of the priceInEuros in the euro currency
   */
  public static String toEuroString(Double priceInEuros) {
    return currencyInstance.format(priceInEuros);
  }

  /**
   * Parse price in euros to price in cents
   *
   * @param euros
   * The amount in euros as text
   * @return int the amount in cents, 0 for empty input or -1 if it can't be parsed or doesn't fit an int
   */
  public static int eurosToCents(String euros) {
    if (TextUtils.isEmpty(euros)) {
      return 0;
    }

    try {
      // Make dot out of potential comma
      String theString = euros.replace(',', '.');

      // String to double
      double valueAsDouble = Double.parseDouble(theString.trim());

      // Multiply double with x-cents to get cents (potentially with fractional eurocents
      double multipliedVal = valueAsDouble * EURO_TO_CENTS_MULTIPLIER;

      // round double to long
      Long valueAsLong = Math.round(multipliedVal);

      // Check Overflow
      if (!(valueAsLong >= Integer.MIN_VALUE && valueAsLong <= Integer.MAX_VALUE)) {
        return -1;
      }

      // Cast long to int
      return valueAsLong.intValue();
    } catch (NumberFormatException nfe) {
      return -1;
    }

  }

  /**
   * Format the price is cents in a string representation for in the Euro currency.
   *
   * @param priceInEuros
   * The price in Euros
   * @return string a string representation of the priceInEuros in the euro currency
   */
  public static String toEuroString(Integer priceInEuros) {
    return currencyInstance.format(priceInEuros);
  }

  /**
   * Get a price string determined by a price type in cents from a price update
   *
   * @param context
   * The current application context.
   * @param update
   * Update with price in cents and priceType
   * @param fallbackResId
   * Resource id to show when price could not be parsed
   * @return String to show the price.
   */
  public static String getPriceString(@NonNull final Context context, @NonNull final UpdateAdData.PriceUpdate update, @StringRes final int fallbackResId) {
    // initialMinimumBid only decides whether to fall back. With a minimum bid and no price, the
    // price counts as 0 and the price type label is shown.
    if (update.priceInCents == null && update.initialMinimumBid == null) {
      // Fall back to a passed string resource id
      return context.getString(fallbackResId);
    }

    final long price = (update.priceInCents == null) ? 0 : update.priceInCents;

    return com.evtetec.android.core.utils.PriceUtils.getPriceString(context, price, update.priceType);
  }

  public static int getDiscountPercentage(final int adPrice, final int ordinaryPrice) {
    // ordinaryPrice must not be zero, otherwise this throws an ArithmeticException. Integer
    // division truncates: 75 against 100 gives 25.
    return ((ordinaryPrice - adPrice) * 100) / ordinaryPrice;
  }

  public static SpannableStringBuilder getSpanSummaryForPaymentAmount(String summary, int sizeInPixels) {
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    spannable.append(summary);
    // Resizes from the first comma to the end, for example ",50" in "12,50". Text without a comma
    // is returned unstyled.
    int separatorLocation = summary.indexOf(",");
    if (separatorLocation != -1) {
      spannable.setSpan(
        new AbsoluteSizeSpan(sizeInPixels), separatorLocation, spannable.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }
    return spannable;
  }

  public static String getPriceString(@NonNull final Context context, @Nullable final PriceModel priceModel) {
    if (priceModel == null) {
      return "";
    }

    // A null modelType throws a NullPointerException. Types not listed give "".
    switch (priceModel.modelType) {
      case FIXED:
        final Long askingPrice = priceModel.askingPrice;
        if (askingPrice != null && askingPrice > 0) {
          return PriceUtils.centsToEuroString(priceModel.askingPrice);
        } else {
          return context.getString(R.string.priceTypeFree);
        }
      case BIDDING:
        final Long askingPrice2 = priceModel.askingPrice;
        if (askingPrice2 != null && askingPrice2 > 0) {
          return PriceUtils.centsToEuroString(priceModel.askingPrice);
        } else {
          return context.getString(R.string.priceTypeBidding);
        }
      case RESERVED:
        return context.getString(R.string.priceTypeReserved);
      case SEE_DESCRIPTION:
        return context.getString(R.string.priceTypeSeeDesciption);
      case EXCHANGE:
        return context.getString(R.string.priceTypeExchange);
      case ON_REQUEST:
        return context.getString(R.string.priceTypeOnRequest);
      case NOTK:
        return context.getString(R.string.priceTypeNOTK);
    }
    return "";
  }
}
