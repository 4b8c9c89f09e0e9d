package com.lanvatra.juqianbao.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on decimal strings; the results are decimal strings with two places.
 */
public class MathUtils {

    public static String divide(String dividend, String divisor) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiply(String multiplicand, String multiplier) {
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
