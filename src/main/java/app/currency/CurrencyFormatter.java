/*
 * Formats numbers as price strings that carry a currency symbol, using two Android string
 * resources chosen by the isLocalFirst flag. formatDouble and formatNumber pass text to
 * formatWithSymbol together with the mutable localSymbol and decimalPlaces fields, while
 * formatValue and formatRounded round to a plain number string without a symbol. Input that does
 * not parse as a double is treated as 0.0 throughout. Callers must set localSymbol and
 * decimalPlaces after construction, because the constructor leaves them as an empty string and 0.
 */
package app.currency;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class CurrencyFormatter {
  public final Resources resources;

  public final String blankSymbol;
  public String localSymbol;
  public String fallback;
  public int decimalPlaces;

  /**
   * A null rate becomes the text "null", which fails to parse and is formatted as 0.
   */
  public final String formatDouble(Double rate, boolean isLocalFirst) {
    return formatNumber(String.valueOf(rate), isLocalFirst);
  }

  public final String formatNumber(String numberStr, boolean isLocalFirst) {
    Intrinsics.checkNotNullParameter(numberStr, "numberStr");
    return formatWithSymbol(numberStr, localSymbol, decimalPlaces, isLocalFirst);
  }

  public final String formatFixed(double number, int decimals) {
    // String.format uses the default locale, so the decimal separator can be a comma; a negative
    // count produces a malformed pattern and String.format throws.
    return String.format("%." + decimals + "f", number);
  }

  public final String formatWithSymbol(
      String numberStr,
      String currency,
      int roundTo,
      boolean isLocalFirst
  ) {
    Intrinsics.checkNotNullParameter(numberStr, "numberStr");
    Intrinsics.checkNotNullParameter(currency, "symbol");

    Double number = StringsKt.toDoubleOrNull(numberStr);
    // A currency equal to blankSymbol (the empty string) is replaced by localSymbol, so callers
    // can pass "" to mean the configured currency.
    String symbol = Intrinsics.areEqual(currency, blankSymbol) ? localSymbol : currency;

    // When roundTo is 0, the value is first rounded to decimalPlaces and then rounded again to a
    // whole number below. For example, with decimalPlaces 2, 12.346 becomes 12.35 and then 12.
    double exponent = Math.pow(
        10.0,
        roundTo == 0 ? decimalPlaces : roundTo
    );
    // For example, "12.346" with roundTo 2 gives exponent 100, 1234.6 rounds to 1235, and dividing
    // gives 12.35.
    double truncatedNum = MathKt.roundToLong((number != null ? number : 0.0) * exponent) / exponent;

    String formattedPrice;
    if (roundTo == 0) {
      if (isLocalFirst) {
          formattedPrice = resources.getString(StringIds.global_minus_price_with_currency, symbol,
              String.valueOf(MathKt.roundToLong(truncatedNum)));
        // checkNotNullExpressionValue throws if getString returned null, so the method never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "{\n" +
            "                resources.getString(R.string.global_minus_price_with_currency, localSymbol, roundedNumber.roundToLong().toString())\n" +
            "            }");
      }
      else {
          formattedPrice = resources.getString(StringIds.global_price_with_currency, symbol, String.valueOf(MathKt.roundToLong(truncatedNum))
          );
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "{\n" +
            "                resources.getString(R.string.global_price_with_currency, localSymbol, roundedNumber.roundToLong().toString())\n" +
            "            }");
      }
    }
    else {
      // Pads to exactly roundTo decimals, so 12.3 with roundTo 2 becomes "12.30".
      String numberWithZeros = formatFixed(truncatedNum, roundTo);
      if (isLocalFirst) {
          formattedPrice = resources.getString(StringIds.global_minus_price_with_currency, symbol, numberWithZeros);
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "{\n" +
            "                resources.getString(R.string.global_minus_price_with_currency, localSymbol, numberWithZeros)\n" +
            "            }");
      }
      else {
          formattedPrice = resources.getString(StringIds.global_price_with_currency, symbol, numberWithZeros);
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "{\n" +
            "                resources.getString(R.string.global_price_with_currency, localSymbol, numberWithZeros)\n" +
            "            }"
        );
      }
    }
    return formattedPrice;
  }

    public final String formatValue(double number) {
    return formatRounded(String.valueOf(number), decimalPlaces);
  }

  public final String formatRounded(String numberStr, int decimals) {
    Intrinsics.checkNotNullParameter(numberStr, "numberStr");
    Double parsedOrNull = StringsKt.toDoubleOrNull(numberStr);
    double exponent = Math.pow(10.0, decimals);
    double parsedValue = MathKt.roundToLong(((parsedOrNull != null ? parsedOrNull : 0.0)) * exponent) / exponent;
    // With decimals 0 the result has no decimal point, so "12.6" gives "13"; otherwise the rounded
    // value is zero-padded through formatFixed.
    return (decimals == 0 ? Long.valueOf(MathKt.roundToLong(parsedValue)) : formatFixed(parsedValue, decimals)).toString();
  }

  public CurrencyFormatter(Resources resources) {
    this.resources = resources;
    blankSymbol = "";
    localSymbol = "";
    fallback = "";
  }
}
