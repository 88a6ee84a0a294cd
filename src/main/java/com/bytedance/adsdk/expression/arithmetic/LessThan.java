/*
 * Compares a left value against a Number with Java's < after binary numeric promotion and returns
 * a Boolean. The public lessThan sends the left value, by its runtime type, to one of four
 * primitive overloads, and each overload branches again on the right operand's type. A left-hand
 * String is first parsed as a double. An unsupported type, or a string that does not parse, is
 * logged and gives null instead of a Boolean.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

public class LessThan {

    /**
     * Every comparison is done in double, and a NaN on either side makes the result false.
     */
    private static Object lessThan(double firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue < secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue < secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue < secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue < secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * A float compared with a long converts the long to float, so large longs can round; for
     * example 16777216f < 16777217L is false because the long becomes 16777216f.
     */
    private static Object lessThan(float firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue < secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue < secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue < secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue < secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * Integral right operands compare exactly, while Float and Double promote the int first, so 2
     * < 2.5f is true.
     */
    private static Object lessThan(int firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue < secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue < secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue < secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue < secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * A long against an int or long compares exactly; against a Float the long is converted to
     * float and may round, and against a Double it is converted to double.
     */
    private static Object lessThan(long firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue < secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue < secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue < secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue < secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * 比较 firstParam 是否小于 secondParam，字符串按浮点数解析
     * @param firstParam 左侧的值
     * @param secondParam 右侧的值
     * @return 比较结果，不支持的类型返回 null
     */
    public static Object lessThan(Object firstParam, Number secondParam) {
        Object result;
        if (firstParam instanceof Integer || firstParam instanceof Short || firstParam instanceof Byte) {
            // Short and Byte are read through Number.intValue, so all three narrow integral types
            // share the int overload.
            result = lessThan(((Number) firstParam).intValue(), secondParam);
        } else if (firstParam instanceof Long) {
            result = lessThan(((Long) firstParam).longValue(), secondParam);
        } else if (firstParam instanceof Float) {
            result = lessThan(((Float) firstParam).floatValue(), secondParam);
        } else if (firstParam instanceof Double) {
            result = lessThan(((Double) firstParam).doubleValue(), secondParam);
        } else if (firstParam instanceof String) {
            try {
                // A numeric string on the left is parsed as double, so "1.5" < 2 gives true.
                result = lessThan(Double.parseDouble((String) firstParam), secondParam);
            } catch (NumberFormatException e) {
                LogUtil.log(firstParam.getClass().getName() + "This type of addition operation is not supported");
                return null;
            }
        } else {
            LogUtil.log(firstParam.getClass().getName() + "This type of addition operation is not supported");
            return null;
        }
        // Callers get three outcomes, TRUE, FALSE or null, and must handle null apart from FALSE.
        return result;
    }

}
