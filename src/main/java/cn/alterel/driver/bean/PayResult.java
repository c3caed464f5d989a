/*
 * Copies the three string entries of a payment result map into final fields; toString joins all
 * three into one line for display or logging.
 */
package cn.alterel.driver.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment. resultStatus "9000" means paid, "6001" cancelled by the
 * user.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // Each field is null when its key is absent from the map; a null map throws here.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
