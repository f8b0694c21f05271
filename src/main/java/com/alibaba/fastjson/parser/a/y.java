/*
 * Turns a parsed JSON value into a java.sql.Date, or into a java.sql.Timestamp when the object is
 * built with timestampMode true. The static a and b hold one instance of each mode. a(...) checks
 * the flag first and, in timestamp mode, hands the whole job to b(...), so the two methods run
 * parallel conversion chains. In each chain null stays null, and a java.util.Date or any Number
 * supplies epoch milliseconds. A String is tried as a scanner-recognized date, then with the
 * parser's DateFormat, then as a plain long. Any other input type raises a JSONException.
 */
package com.alibaba.fastjson.parser.a;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.d.n;
import com.alibaba.fastjson.parser.a_2;
import com.alibaba.fastjson.parser.e_2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;

public class y extends b_2 implements s {

    public final static y    a   = new y();
    public final static y    b = new y(true);

    /**
     * Fixed at construction; false gives java.sql.Date results.
     */
    private boolean c = false;

    public y(){

    }

    public y(boolean timestampMode){
        this.c = timestampMode;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected <T> T a(a_2 parser, Type clazz, Object fieldName, Object val) {
        if (c) {
            return (T) b(parser, clazz, fieldName, val);
        }

        Object value = val;;
        if (value == null) {
            return null;
        }

        // java.sql.Timestamp and java.sql.Date both extend java.util.Date, so they also land here
        // and are copied by their millisecond value.
        if (value instanceof java.util.Date) {
            return (T) new java.sql.Date(((java.util.Date) value).getTime());
        }

        // Must come before the Number check: BigDecimal is a Number and would otherwise be cut
        // down by longValue().
        if (value instanceof BigDecimal) {
            return (T) new java.sql.Date(n.c((BigDecimal) value));
        }

        if (value instanceof Number) {
            // longValue() drops any fraction, so 1.9 becomes 1 millisecond.
            return (T) new java.sql.Date(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            // An empty string means no date and yields null instead of an exception.
            if (strVal.length() == 0) {
                return null;
            }

            e_2 scanner = new e_2(strVal);
            try {
                // This chain tests with scanner.Q() while the timestamp chain uses
                // scanner.c(false); both take the result from scanner.G().
                if (scanner.Q()) {
                    Calendar calendar = scanner.G();
                    return (T) new java.sql.Date(calendar.getTime().getTime());
                }

                // The format is fetched from the parser on each call, so it follows whatever
                // format that parser currently returns.
                DateFormat dateFormat = parser.m();

                try {
                    java.util.Date date = (java.util.Date) dateFormat.parse(strVal);
                    return (T) new java.sql.Date(date.getTime());
                } catch (ParseException e) {
                    // not a formatted date, fall back to epoch millis
                }

                // A string rejected by both earlier steps must be a decimal long. "0" gives the
                // instant at 0 ms, while text such as "abc" throws NumberFormatException, which is
                // not caught here.
                long longVal = Long.parseLong(strVal);
                return (T) new java.sql.Date(longVal);
            } finally {
                // The scanner is closed on every exit, including the returns above and any thrown
                // exception.
                scanner.close();
            }
        }

        throw new JSONException("parse error : " + value);
    }

    /**
     * Same order of checks as the date chain, but it produces Timestamp objects.
     */
    protected <T> T b(a_2 parser, Type clazz, Object fieldName, Object val) {
        Object value = val;
        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            return (T) new Timestamp(((java.util.Date) value).getTime());
        }

        if (value instanceof BigDecimal) {
            return (T) new Timestamp(n.c((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new Timestamp(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            e_2 scanner = new e_2(strVal);
            try {
                if (scanner.c(false)) {
                    Calendar calendar = scanner.G();
                    return (T) new Timestamp(calendar.getTime().getTime());
                }

                DateFormat dateFormat = parser.m();
                try {
                    java.util.Date date = (java.util.Date) dateFormat.parse(strVal);
                    return (T) new Timestamp(date.getTime());
                } catch (ParseException e) {
                    // not a formatted date, fall back to epoch millis
                }

                long longVal = Long.parseLong(strVal);
                return (T) new Timestamp(longVal);
            } finally {
                scanner.close();
            }
        }

        // Unlike the date chain, this message leaves out the offending value.
        throw new JSONException("parse error");
    }
    
    @Override
    public int b() {
        return 2;
    }
}
