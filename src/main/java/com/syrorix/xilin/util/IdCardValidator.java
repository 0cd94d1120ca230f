/*
 * Checks whether a string is a well-formed ID card number of either the 15-character or
 * 18-character form. isValid picks the form by length. Both form checks require digits, a
 * first-two-character code listed in areaCodes, and a birth date that survives a parse-and-format
 * round trip. Only the 18-character form has a trailing check character. It is derived from the
 * first 17 digits by toDigitArray, weightedSum and checkCodeChar, then compared with the last
 * character. Nothing is kept between calls.
 */
package com.syrorix.xilin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验.
 */
public class IdCardValidator {
    /**
     * Accepted values for the first two characters; isValidAreaCode scans them in order and needs
     * an exact string match.
     */
    private static String[] areaCodes = {
            "11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41",
            "42", "43", "44", "45", "46", "50", "51", "52",
            "53", "54", "61", "62", "63", "64", "65", "71",
            "81", "82", "91"
    };
    /**
     * One weight per position of the first 17 digits. weightedSum compares its length of 17 with
     * the digit array and returns 0 for any other length.
     */
    private static int[] weights = {
            7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2
    };

    /**
     * 是否有效的身份证号.
     *
     * @param idCard 身份证号
     * @return 是否有效
     */
    public static boolean isValid(String idCard) {

        if (idCard == null || "".equals(idCard)) {
            return false;
        }

        // Any other length, such as 16 or 19, goes to isValid18, which then rejects it by length.
        if (15 == idCard.length()) {
            return isValid15(idCard);
        } else {
            return isValid18(idCard);
        }
    }

    /**
     * 判断15为身份证号是否有效.
     *
     * @param idCard 身份证号
     * @return 是否有效
     */
    public static boolean isValid15(String idCard) {

        if (idCard == null) {
            return false;
        }

        // 长度是否为15位
        if (idCard.length() != 15) {

            return false;
        }

        // 是否全为数字
        if (!isAllDigits(idCard)) {
            return false;
        }

        // 校验省市代码
        if (!isValidAreaCode(idCard.substring(0, 2))) {
            return false;
        }

        // 生日是否有效
        String birthday = idCard.substring(6, 12);
        // Characters 7 to 12 of the 15-character form hold the birth date with a two-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");

        Date birthdate = null;
        try {
            birthdate = sdf.parse(birthday);

            // SimpleDateFormat is lenient by default, so an impossible day such as the 30th of
            // February rolls over into March when parsed and formats back as different text;
            // comparing the round trip rejects it. Text that can't be parsed at all throws
            // ParseException and also gives false.
            if (!sdf.format(birthdate).equals(birthday)) {
                return false;
            }

        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    /**
     * 判断18位身份证号是否有效.
     *
     * @param idCard 身份证号
     * @return 是否有效
     */
    public static boolean isValid18(String idCard) {

        if (idCard == null) {
            return false;
        }

        // 长度是否为18位
        if (idCard.length() != 18) {
            return false;
        }

        // Only these 17 characters must be digits; the 18th may be a letter and is compared with
        // the computed check code below.
        String beforeValidateCode = idCard.substring(0, 17);

        // 前17位是否全为数字
        if (!isAllDigits(beforeValidateCode)) {
            return false;
        }

        // 校验省市代码
        if (!isValidAreaCode(idCard.substring(0, 2))) {
            return false;
        }

        // 生日是否有效
        String birthday = idCard.substring(6, 14);
        // The 18-character form carries a four-digit year in characters 7 to 14; the same
        // round-trip comparison below rejects rolled-over days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        Date birthdate = null;
        try {
            birthdate = sdf.parse(birthday);

            if (!sdf.format(birthdate).equals(birthday)) {
                return false;
            }

        } catch (ParseException e) {
            return false;
        }

        // 校验码
        String checkCode = idCard.substring(17, 18);

        // toDigitArray can't throw here because these 17 characters already passed isAllDigits.
        // Example: seventeen 1s give a weighted sum of 100, and 100 % 11 is 1, which checkCodeChar
        // maps to 0, so such a number must end in 0.
        String code = checkCodeChar(weightedSum(toDigitArray(beforeValidateCode.toCharArray())));
        if (code == null) {
            return false;
        }

        // 生成的验证码是否匹配传入的验证码
        if (!checkCode.equalsIgnoreCase(code)) {
            return false;
        }

        return true;
    }

    // 省市代码是否有效
    private static boolean isValidAreaCode(String areaCode) {
        for (String code : areaCodes) {
            if (code.equals(areaCode)) {
                return true;
            }
        }

        return false;
    }

    // 是否全为数字
    private static boolean isAllDigits(String str) {
        // The pattern also matches an empty string; both callers have already fixed the length
        // before calling.
        return str.matches("^[0-9]*$");
    }

    /**
     * 校验和.
     *
     * @param digits 证件号码
     * @return 校验和
     */
    private static int weightedSum(int[] digits) {

        // A length mismatch yields 0 instead of an exception, and checkCodeChar turns a sum of 0
        // into 1.
        if (weights.length != digits.length) {
            return 0;
        }

        int sum = 0;

        // Only the pairs where i equals j add anything, so the result is the dot product of the
        // digits and the weights.
        for (int i = 0; i < digits.length; i++)
            for (int j = 0; j < weights.length; j++) {
                if (i == j) {
                    sum += digits[i] * weights[j];
                }
            }

        return sum;
    }

    /**
     * 根据校验和计算校验码.
     *
     * @param sum 根据权重因子算出的校验和
     * @return 校验码
     */
    private static String checkCodeChar(int sum) {
        String checkCode = null;

        // Digits are 0 to 9 and the weights are positive, so the sum is non-negative and the
        // residue lies in 0 to 10, each with its own case. For example, residue 1 gives 0 and
        // residue 2 gives X.
        int residue = sum % 11;

        switch (residue) {
            case 1:
                checkCode = "0";
                break;
            case 0:
                checkCode = "1";
                break;
            case 10:
                checkCode = "2";
                break;
            case 9:
                checkCode = "3";
                break;
            case 8:
                checkCode = "4";
                break;
            case 7:
                checkCode = "5";
                break;
            case 6:
                checkCode = "6";
                break;
            case 5:
                checkCode = "7";
                break;
            case 4:
                checkCode = "8";
                break;
            case 3:
                checkCode = "9";
                break;
            case 2:
                checkCode = "X";
                break;
            default:
                break;
        }
        return checkCode;
    }

    // 字符数组转数字
    private static int[] toDigitArray(final char[] cs) throws NumberFormatException {
        // Each char is parsed on its own, so a non-digit throws NumberFormatException to the
        // caller.
        int[] digits = new int[cs.length];

        int i = 0;
        for (char c : cs) {
            digits[i++] = Integer.parseInt(String.valueOf(c));
        }

        return digits;
    }
}
