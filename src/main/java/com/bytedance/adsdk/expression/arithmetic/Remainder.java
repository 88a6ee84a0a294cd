/*
 * Computes a % b on two boxed numbers with Java's remainder rules. The first operand's runtime
 * type selects a primitive overload, and that overload branches on the second operand's type, so
 * the result is an Integer, Long, Float or Double as binary promotion dictates. The result takes
 * the sign of the dividend, so -7 % 3 gives -1. An unsupported Number type, or null, is logged and
 * gives null.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

public class Remainder {

    /**
     * Floating remainder never throws: a zero divisor gives NaN, so 7.5 % 0 is NaN, while 7.5 % 2
     * is 1.5.
     */
    private static Object remainder(double firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue % secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue % secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue % secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue % secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * Only a Double divisor lifts the result to Double; int, long and float divisors keep a Float
     * result.
     */
    private static Object remainder(float firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue % secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue % secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue % secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue % secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * int % int and int % long are integer remainders, so a zero Integer or Long divisor throws
     * ArithmeticException from here instead of returning null; Integer.MIN_VALUE % -1 gives 0
     * without overflow.
     */
    private static Object remainder(int firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue % secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue % secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue % secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue % secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * Integral divisors give a Long remainder and throw ArithmeticException when they are zero;
     * Float and Double divisors give a Float or Double result.
     */
    private static Object remainder(long firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue % secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue % secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue % secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue % secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * 根据类型计算取模结果
     * @param firstParam 被除数
     * @param secondParam 除数
     * @return 计算结果，不支持的类型返回 null
     */
    public static Object remainder(Number firstParam, Number secondParam) {
        Object result;
        if (firstParam instanceof Integer || firstParam instanceof Short || firstParam instanceof Byte) {
            // Byte and Short dividends are widened to int, so Byte 7 % Short 3 returns Integer 1.
            result = remainder(firstParam.intValue(), secondParam);
        } else if (firstParam instanceof Long) {
            result = remainder(firstParam.longValue(), secondParam);
        } else if (firstParam instanceof Float) {
            result = remainder(firstParam.floatValue(), secondParam);
        } else if (firstParam instanceof Double) {
            result = remainder(firstParam.doubleValue(), secondParam);
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", firstParam));
            return null;
        }
        return result;
    }

}
